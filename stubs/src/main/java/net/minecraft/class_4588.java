// Stand-in for Minecraft 1.21.1's VertexConsumer (class_4588): where drawn vertices go. This mod
// never calls it itself.
package net.minecraft;

public interface class_4588 {
}
