// Stand-in for Minecraft 1.21.1's Blocks (class_2246): the few blocks the stand-in world needs.
package net.minecraft;

/**
 * Water and leaves are plain blocks here, unlike the game's fluid block and leaves block classes.
 */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637().notSolid());
    public static final class_2248 field_10340 = register("stone", class_4970.class_2251.method_9637());
    public static final class_2248 field_10382 = register("water", class_4970.class_2251.method_9637().notSolid().fluid(class_3611.WATER));
    public static final class_2248 field_10295 = register("ice", class_4970.class_2251.method_9637());
    public static final class_2248 field_10503 = register("oak_leaves", class_4970.class_2251.method_9637());

    private static class_2248 register(String name, class_4970.class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(name), new class_2248(settings));
    }
}
