// Stand-in for Minecraft 1.21.1's BlockPos (class_2338), with its Mutable (class_2339).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class class_2338 {
    protected int x;
    protected int y;
    protected int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_10263() { return x; }

    public int method_10264() { return y; }

    public int method_10260() { return z; }

    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }

    public class_2338 method_10084() { return method_10069(0, 1, 0); }

    public class_2338 toImmutable() { return new class_2338(x, y, z); }

    /** Every position in the box spanned by the two corners, x fastest. */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        // This builds every position up front as a separate object, in x, then z, then y order.
        // Minecraft yields one reused mutable position and walks x, then y, then z.
        List<class_2338> all = new ArrayList<>();
        for (int py = Math.min(a.y, b.y); py <= Math.max(a.y, b.y); py++)
            for (int pz = Math.min(a.z, b.z); pz <= Math.max(a.z, b.z); pz++)
                for (int px = Math.min(a.x, b.x); px <= Math.max(a.x, b.x); px++)
                    all.add(new class_2338(px, py, pz));
        return all;
    }

    public static Stream<class_2338> method_20437(class_2338 a, class_2338 b) {
        return ((java.util.List<class_2338>) method_10097(a, b)).stream();
    }

    @Override public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }

    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        @Override public class_2338 toImmutable() { return new class_2338(x, y, z); }
    }
}
