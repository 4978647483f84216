// Stand-in for Minecraft 1.21.1's TextRenderer (class_327): the font screens draw with.
package net.minecraft;

public class class_327 {
}
