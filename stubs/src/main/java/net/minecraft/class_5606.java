// Stand-in for Minecraft 1.21.1's ModelPartBuilder (class_5606): the cuboids of a part, each with
// the texture offset set before it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    /** A declared cuboid: texture offset, corner and size in pixels, and its dilation. */
    public record Cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) { }

    private final List<Cuboid> cuboids = new ArrayList<>();
    private int u;
    private int v;

    public static class_5606 method_32108() { return new class_5606(); }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        cuboids.add(new Cuboid(u, v, x, y, z, sizeX, sizeY, sizeZ, dilation));
        return this;
    }

    public List<Cuboid> getCuboids() { return cuboids; }
}
