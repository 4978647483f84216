// Stand-in for Minecraft 1.21.1's Registries (class_7923): the registries this mod registers into.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>("sound_event");
    public static final class_2378<class_2248> field_41175 = new class_2378<>("block");
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("entity_type");
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>("block_entity_type");
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>("menu");

    /** The game freezes its registries once the mods are initialised. */
    public static void freeze() {
        for (class_2378<?> registry : new class_2378<?>[]{field_41172, field_41175, field_41177, field_41178, field_41181, field_41187}) {
            registry.freeze();
        }
    }
}
