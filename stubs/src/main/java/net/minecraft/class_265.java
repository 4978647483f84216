// Stand-in for Minecraft 1.21.1's VoxelShape (class_265): a list of boxes.
package net.minecraft;

import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

    public void method_1089(class_259.class_260 consumer) {
        for (class_238 b : boxes) consumer.consume(b.field_1323, b.field_1322, b.field_1321, b.field_1320, b.field_1325, b.field_1324);
    }

    public List<class_238> getBoundingBoxes() { return boxes; }
}
