// Stand-in for Minecraft 1.21.1's LootDataType (class_8490): the loot-table registry key.
package net.minecraft;

public record class_8490<T>(class_5321<class_2378<T>> comp_2519) {
    public static final class_8490<class_52> field_44498 = new class_8490<>(class_7924.field_50079);
}
