// Stand-in for Minecraft 1.21.1's ModelPartData (class_5610): a declared part, its transform and
// its named children; createPart bakes the tree into ModelParts.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final class_5606 builder;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5606 builder, class_5603 transform) {
        this.builder = builder;
        this.transform = transform;
    }

    /** Declares a child; declaring the same name again replaces it, as in the game. */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform);
        children.put(name, child);
        return child;
    }

    public class_630 method_32112(int textureWidth, int textureHeight) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> {
            class_630 part = child.method_32112(textureWidth, textureHeight);
            part.name = name;
            parts.put(name, part);
        });
        List<class_630.class_628> cuboids = builder.getCuboids().stream()
                .map(c -> new class_630.class_628(c, textureWidth, textureHeight)).toList();
        class_630 part = new class_630(cuboids, parts);
        part.setTransform(transform);
        return part;
    }
}
