// Stand-in for Minecraft 1.21.1's VoxelShapes (class_259): shapes as unions of boxes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    public static class_265 method_1073() { return new class_265(List.of()); }

    public static class_265 method_1077() { return method_1081(0, 0, 0, 1, 1, 1); }

    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    public static class_265 method_1084(class_265 a, class_265 b) { return method_17786(a, b); }

    /**
     * Boxes are concatenated as given, unlike the game's union, which merges them, so overlaps
     * stay separate.
     */
    public static class_265 method_17786(class_265 first, class_265... others) {
        List<class_238> boxes = new ArrayList<>(first.getBoundingBoxes());
        for (class_265 other : others) boxes.addAll(other.getBoundingBoxes());
        return new class_265(boxes);
    }

    public interface class_260 {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
