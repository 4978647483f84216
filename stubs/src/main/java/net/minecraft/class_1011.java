// Stand-in for Minecraft 1.21.1's NativeImage (class_1011) and its Format (class_1012): an RGBA
// image whose pixels are ABGR ints, read from PNG.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class class_1011 implements AutoCloseable {
    private final int width;
    private final int height;
    private int[] pixels;

    /**
     * format and useStb are ignored; pixels sit in a heap array, not native memory as in
     * Minecraft.
     */
    public class_1011(class_1012 format, int width, int height, boolean useStb) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public static class_1011 method_4309(InputStream stream) throws IOException {
        // Reads with ImageIO, not STB, and swaps red and blue: ARGB 0xFF112233 is stored as
        // 0xFF332211.
        BufferedImage png = ImageIO.read(stream);
        if (png == null) throw new IOException("Bad PNG");
        class_1011 image = new class_1011(class_1012.field_4997, png.getWidth(), png.getHeight(), false);
        for (int y = 0; y < image.height; y++)
            for (int x = 0; x < image.width; x++) {
                int argb = png.getRGB(x, y);
                image.pixels[y * image.width + x] = (argb & 0xFF00FF00) | (argb >> 16 & 0xFF) | (argb & 0xFF) << 16;
            }
        return image;
    }

    public int method_4307() { return width; }

    public int method_4323() { return height; }

    public int method_4315(int x, int y) { return pixels()[index(x, y)]; }

    public void method_4305(int x, int y, int color) { pixels()[index(x, y)] = color; }

    public void method_4326(int x, int y, int width, int height, int color) {
        for (int j = y; j < y + height; j++)
            for (int i = x; i < x + width; i++) method_4305(i, j, color);
    }

    private int index(int x, int y) {
        if (x < 0 || x >= width || y < 0 || y >= height) throw new IllegalArgumentException("(" + x + ", " + y + ") outside of image: " + width + "x" + height);
        return y * width + x;
    }

    private int[] pixels() {
        if (pixels == null) throw new IllegalStateException("Image is not allocated.");
        return pixels;
    }

    @Override public void close() { pixels = null; }

    public enum class_1012 {
        field_4997
    }
}
