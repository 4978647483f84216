// Stand-in for Minecraft 1.21.1's BlockEntityType (class_2591): only its identity is used; the
// world makes block entities through the block (class_2343), as the game's blocks do.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
