// Stand-in for Minecraft 1.21.1's Random (class_5819), over java.util.Random.
package net.minecraft;

/**
 * Draws come from a plain java.util.Random created by create().
 */
public class class_5819 {
    private final java.util.Random random;

    private class_5819(java.util.Random random) { this.random = random; }

    public static class_5819 create() { return new class_5819(new java.util.Random()); }

    public int method_43048(int bound) { return random.nextInt(bound); }

    public float method_43057() { return random.nextFloat(); }
}
