// Stand-in for Minecraft 1.21.1's VertexConsumer (class_4588): where drawn vertices go. This mod
// never calls it itself; model parts hand it what they draw (host calls, plain names).
package net.minecraft;

public interface class_4588 {
    /** A visible model part starts drawing, with its angles (radians) and the colour it is drawn in. */
    void part(String name, float pitch, float yaw, float roll, int color);

    /** A corner of a cuboid of the part being drawn, in the matrix stack's space. */
    void vertex(float x, float y, float z, int color, int light, int overlay);
}
