// Stand-in for Minecraft 1.21.1's Window (class_1041): its scaled size.
package net.minecraft;

public class class_1041 {
    private int scaledWidth;
    private int scaledHeight;

    public class_1041(int scaledWidth, int scaledHeight) { setScaledSize(scaledWidth, scaledHeight); }

    public int method_4486() { return scaledWidth; }

    public int method_4502() { return scaledHeight; }

    /**
     * Minecraft derives this size from a scale factor instead.
     */
    public void setScaledSize(int width, int height) {
        this.scaledWidth = width;
        this.scaledHeight = height;
    }
}
