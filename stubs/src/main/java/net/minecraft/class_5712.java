// Stand-in for Minecraft 1.21.1's GameEvent (class_5712): the one event this mod emits.
package net.minecraft;

public final class class_5712 {
    public static final class_6880<class_5712> field_28736 = new class_6880<>(class_2960.method_60656("entity_damage"));
}
