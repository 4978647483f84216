// Stand-in for Minecraft 1.21.1's MathHelper (class_3532): the helpers this mod calls.
package net.minecraft;

/**
 * Clamps, floors, ceils and interpolates as the game's helpers do.
 */
public class class_3532 {
    public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

    public static double method_15350(double value, double min, double max) { return value < min ? min : Math.min(value, max); }

    public static int method_15357(double value) { return (int) Math.floor(value); }

    public static int method_15384(double value) { return (int) Math.ceil(value); }

    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
}
