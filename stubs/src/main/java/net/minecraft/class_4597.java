// Stand-in for Minecraft 1.21.1's VertexConsumerProvider (class_4597): one vertex consumer per
// render layer.
package net.minecraft;

@FunctionalInterface
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
