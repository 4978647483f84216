// Stand-in for Minecraft 1.21.1's OverlayTexture (class_4608): the packed default overlay
// coordinates (u 0, v 10).
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
