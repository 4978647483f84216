/*
 * Turns a source banner texture into a standalone 80x80 image for one FromVanillaPattern. The
 * source is read through the resource manager, box-filtered to 64x64 and cut to its top-left 20x40
 * region. That region is doubled to 40x80 by pixel repetition, then widened with empty columns to
 * 80. Each step returns a new image, and buildRawPattern closes the previous one once the next
 * exists, so only the returned image stays open and the caller owns it.
 */
package com.velvemex.client.mesh;

import java.io.IOException;
import java.io.InputStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

/**
 * Costruttore puro.
 * Legge la texture sorgente via ResourceManager, applica l'algoritmo di
 * upscaling/crop/layout e restituisce un NativeImage pronto all'uso.
 * Non tocca TextureManager: quella e la responsabilita di VanillaPatternRawReloadListener.
 */
@Environment(EnvType.CLIENT)
public final class VanillaPatternRawBuilder {

    /**
     * Every source is normalized to this size before cropping, so the crop coordinates hold
     * whatever the texture's real resolution is.
     */
    private static final int SOURCE_SIZE = 64;
    private static final int CROP_WIDTH = 20;
    private static final int CROP_HEIGHT = 40;
    private static final int UPSCALE_FACTOR = 2;
    /**
     * This is the final width after padding; the height comes from the crop, 40 times 2 giving 80,
     * so the output is square only while these constants agree.
     */
    private static final int TARGET_SIZE = 80;

    private VanillaPatternRawBuilder() {
    }

    /**
     * Costruisce la NativeImage grezza (non registrata nel TextureManager) per
     * il pattern indicato. Il chiamante e responsabile della registrazione e
     * della chiusura dell'immagine.
     */
    public static class_1011 buildRawPattern(class_3300 manager, FromVanillaPattern pattern) {
        class_1011 bannerSrc = readSourceTile(manager, pattern.getSourcePatternId());
        class_1011 normalized64 = resizeBoxFilter(bannerSrc, SOURCE_SIZE, SOURCE_SIZE);
        bannerSrc.close();
        class_1011 cropped = crop(normalized64, 0, 0, CROP_WIDTH, CROP_HEIGHT);
        normalized64.close();
        class_1011 upscaled = upscaleNearest(cropped, UPSCALE_FACTOR);
        cropped.close();
        int totalPad = TARGET_SIZE - upscaled.method_4307();
        // With a 40-wide upscaled image, totalPad is 40, leftPad 18 and rightPad 22, so the
        // 80-wide result sits two columns left of center.
        int leftPad = totalPad / 2 - 2;
        int rightPad = totalPad - leftPad;
        class_1011 padded = padHorizontal(upscaled, leftPad, rightPad);
        upscaled.close();
        return padded;
    }

    private static class_1011 readSourceTile(class_3300 manager, class_2960 texId) {
        try (InputStream in = manager.open(texId)) {
            return class_1011.method_4309(in);
        } catch (IOException e) {
            // The IOException is rethrown unchecked so that VanillaPatternRawReloadListener.load
            // can catch it and close the images already built.
            throw new RuntimeException("Impossibile leggere la texture sorgente: " + texId, e);
        }
    }

    private static class_1011 resizeBoxFilter(class_1011 src, int targetW, int targetH) {
        int w = src.method_4307();
        int h = src.method_4323();
        class_1011 dst = new class_1011(class_1011.class_1012.field_4997, targetW, targetH, false);
        // An equal-size source is still copied into a fresh image, so the caller can close the
        // source in every case.
        if (w == targetW && h == targetH) {
            for (int y = 0; y < targetH; y++)
                for (int x = 0; x < targetW; x++)
                    dst.method_4305(x, y, src.method_4315(x, y));
            return dst;
        }
        float scaleX = (float) w / targetW;
        float scaleY = (float) h / targetH;
        for (int y = 0; y < targetH; y++) {
            for (int x = 0; x < targetW; x++) {
                // Each target pixel averages the source block from sx0 up to sx1 and from sy0 up
                // to sy1, and the max keeps that block at least one pixel wide when enlarging.
                // From 128 to 64 the scale is 2, so x=3 covers source columns 6 and 7; from 32 to
                // 64 the scale is 0.5, so x=3 samples column 1 alone.
                int sx0 = (int) (x * scaleX);
                int sx1 = Math.max(sx0 + 1, (int) ((x + 1) * scaleX));
                int sy0 = (int) (y * scaleY);
                int sy1 = Math.max(sy0 + 1, (int) ((y + 1) * scaleY));
                long r = 0, g = 0, b = 0, a = 0;
                int count = 0;
                for (int sy = sy0; sy < Math.min(sy1, h); sy++) {
                    for (int sx = sx0; sx < Math.min(sx1, w); sx++) {
                        int c = src.method_4315(sx, sy);
                        a += (c >> 24) & 0xFF;
                        b += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF;
                        r += (c) & 0xFF;
                        count++;
                    }
                }
                // This guards against division by zero if clamping to the source bounds empties
                // the block, which then yields 0.
                if (count == 0)
                    count = 1;
                int color = ((int) (a / count) << 24) | ((int) (b / count) << 16)
                        | ((int) (g / count) << 8) | (int) (r / count);
                dst.method_4305(x, y, color);
            }
        }
        return dst;
    }

    /**
     * Reads src at x+dx, y+dy with no bounds check, so the region must lie inside src; here it is
     * 20x40 from the origin of a 64x64 image.
     */
    private static class_1011 crop(class_1011 src, int x, int y, int w, int h) {
        class_1011 dst = new class_1011(class_1011.class_1012.field_4997, w, h, false);
        for (int dy = 0; dy < h; dy++)
            for (int dx = 0; dx < w; dx++)
                dst.method_4305(dx, dy, src.method_4315(x + dx, y + dy));
        return dst;
    }

    private static class_1011 upscaleNearest(class_1011 src, int factor) {
        int w = src.method_4307() * factor;
        int h = src.method_4323() * factor;
        class_1011 dst = new class_1011(class_1011.class_1012.field_4997, w, h, false);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                dst.method_4305(x, y, src.method_4315(x / factor, y / factor));
        return dst;
    }

    private static class_1011 padHorizontal(class_1011 src, int leftPad, int rightPad) {
        int w = src.method_4307() + leftPad + rightPad;
        int h = src.method_4323();
        class_1011 dst = new class_1011(class_1011.class_1012.field_4997, w, h, false);
        // Clearing to 0 first leaves the padding columns zero on every channel; only the middle
        // columns are then overwritten.
        dst.method_4326(0, 0, w, h, 0);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < src.method_4307(); x++)
                dst.method_4305(leftPad + x, y, src.method_4315(x, y));
        return dst;
    }
}
