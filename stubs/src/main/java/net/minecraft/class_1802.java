// Stand-in for Minecraft 1.21.1's Items (class_1802): the wools and dyes this mod names, and, by
// id only, the logs, woods, planks and building materials its tags list.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    /**
     * The wools here, and the logs and planks below, are plain items with no block, whereas in
     * Minecraft they are block items that place their block.
     */
    public static final class_1792 field_19044 = register("white_wool");
    public static final class_1792 field_19045 = register("orange_wool");
    public static final class_1792 field_19046 = register("magenta_wool");
    public static final class_1792 field_19047 = register("light_blue_wool");
    public static final class_1792 field_19048 = register("yellow_wool");
    public static final class_1792 field_19049 = register("lime_wool");
    public static final class_1792 field_19050 = register("pink_wool");
    public static final class_1792 field_19051 = register("gray_wool");
    public static final class_1792 field_19052 = register("light_gray_wool");
    public static final class_1792 field_19053 = register("cyan_wool");
    public static final class_1792 field_19054 = register("purple_wool");
    public static final class_1792 field_19055 = register("blue_wool");
    public static final class_1792 field_19056 = register("brown_wool");
    public static final class_1792 field_19057 = register("green_wool");
    public static final class_1792 field_19058 = register("red_wool");
    public static final class_1792 field_19059 = register("black_wool");
    public static final class_1792 field_8446 = register("white_dye");
    public static final class_1792 field_8492 = register("orange_dye");
    public static final class_1792 field_8669 = register("magenta_dye");
    public static final class_1792 field_8273 = register("light_blue_dye");
    public static final class_1792 field_8192 = register("yellow_dye");
    public static final class_1792 field_8131 = register("lime_dye");
    public static final class_1792 field_8330 = register("pink_dye");
    public static final class_1792 field_8298 = register("gray_dye");
    public static final class_1792 field_8851 = register("light_gray_dye");
    public static final class_1792 field_8632 = register("cyan_dye");
    public static final class_1792 field_8296 = register("purple_dye");
    public static final class_1792 field_8345 = register("blue_dye");
    public static final class_1792 field_8099 = register("brown_dye");
    public static final class_1792 field_8408 = register("green_dye");
    public static final class_1792 field_8264 = register("red_dye");
    public static final class_1792 field_8226 = register("black_dye");

    static {
        for (String wood : new String[]{"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry"}) {
            register(wood + "_log");
            register(wood + "_wood");
            register("stripped_" + wood + "_log");
            register("stripped_" + wood + "_wood");
            register(wood + "_planks");
        }
        for (String name : new String[]{"bamboo_block", "stripped_bamboo_block", "bamboo_planks", "iron_nugget", "honeycomb", "stone"}) {
            register(name);
        }
    }

    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(name), new class_1792(new class_1792.class_1793()));
    }

    /** Stand-in only: a vanilla item by its path, such as "oak_planks". */
    public static class_1792 byName(String name) {
        class_1792 item = class_7923.field_41178.get(class_2960.method_60656(name));
        if (item == null) throw new IllegalArgumentException("The stand-in has no item minecraft:" + name);
        return item;
    }
}
