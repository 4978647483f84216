// Stand-in for Minecraft 1.21.1's Biome (class_1959): biomes are known by id only.
package net.minecraft;

public final class class_1959 {
}
