// Stand-in for Minecraft 1.21.1's ResourceType (class_3264): client resources (assets).
package net.minecraft;

public enum class_3264 {
    field_14188
}
