package com.velvemex.client.mesh;

import com.velvemex.SailPattern;

import java.io.IOException;
import java.io.InputStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

/**
 * Risolve l'IMMAGINE SORGENTE di un {@link SailPattern} per {@link PatternMeshBuilder}.
 *
 * Due modi di rendere un pattern, scelti da {@link #isTiled}:
 *
 * <ul>
 *   <li><b>Pattern piastrellabili</b> (
 *       {@code CHECKER/LARGE_CHECKER/STRIPES/LARGE_STRIPES}): il sorgente è un
 *       tile che {@link #getTile} normalizza a 16×16 px;</li>
 *   <li><b>Pattern FIGURA</b> (il RESTO): {@link #getImage} costruisce
 *       l'immagine via {@link VanillaPatternRawBuilder} per i pattern che hanno
 *       un corrispondente {@link FromVanillaPattern}, altrimenti legge il
 *       sorgente e lo normalizza a 80×80 px.</li>
 * </ul>
 */
@Environment(EnvType.CLIENT)
public final class SailPatternImageResolver {

    /** Dimensione immagine di un pattern figura (lato del quadrato). */
    private static final int PATTERN_SIZE = 80;

    /** Lato di un tile di pattern piastrellabile. */
    private static final int TILE_SIZE = 16;

    private SailPatternImageResolver() {}

    /**
     * {@code true} per i pattern PIASTRELLABILI (tessitura continua, 16×16);
     * {@code false} per i pattern FIGURA. Usato da {@link PatternMeshBuilder}
     * per scegliere come compilare l'atlas.
     */
    public static boolean isTiled(SailPattern pattern) {
        return switch (pattern) {
            // SMALL_STRIPES is not tiled here. It falls to the figure path and is built from its
            // vanilla counterpart. Any constant not listed, including ones added later, is treated
            // as a figure.
            case CHECKER, LARGE_CHECKER, STRIPES, LARGE_STRIPES -> true;
            default -> false;
        };
    }

    /**
     * Restituisce il sorgente del pattern PIASTRELLABILE normalizzato a 16×16 px,
     * da piastrellare sull'atlas.
     */
    public static class_1011 getTile(class_3300 manager, SailPattern pattern) {
        class_1011 src = readSourceTile(manager, pattern.getSourcePatternId());
        if (src.method_4307() == TILE_SIZE && src.method_4323() == TILE_SIZE) {
            // If the source is already 16×16 it is returned as is. Otherwise the source is closed
            // and a new image is returned. Either way the caller owns exactly one image and must
            // close it.
            return src;
        }
        class_1011 resized = resizeBoxFilter(src, TILE_SIZE, TILE_SIZE);
        src.close();
        return resized;
    }

    /**
     * Restituisce l'immagine del pattern FIGURA pronta per l'atlas.
     */
    public static class_1011 getImage(class_3300 manager, SailPattern pattern) {
        // Pattern con corrispondente vanilla → costruito da VanillaPatternRawBuilder;
        // resto → sorgente normalizzato a 80×80.
        FromVanillaPattern vanillaSource = toVanillaSource(pattern);
        if (vanillaSource != null) {
            // This image is not resized here. Only the non-vanilla path is forced to 80×80.
            return VanillaPatternRawBuilder.buildRawPattern(manager, vanillaSource);
        }
        class_1011 src = readSourceTile(manager, pattern.getSourcePatternId());
        if (src.method_4307() == PATTERN_SIZE && src.method_4323() == PATTERN_SIZE) {
            // Ownership works as in getTile: the caller receives and must close exactly one image.
            return src;
        }
        class_1011 resized = resizeBoxFilter(src, PATTERN_SIZE, PATTERN_SIZE);
        src.close();
        return resized;
    }

    /**
     * Mappa i pattern figura su {@link FromVanillaPattern}; {@code null} per
     * quelli senza corrispondente.
     */
    private static FromVanillaPattern toVanillaSource(SailPattern p) {
        return switch (p) {
            case SKULL -> FromVanillaPattern.SKULL;
            case FLOWER -> FromVanillaPattern.FLOWER;
            case CIRCLE -> FromVanillaPattern.CIRCLE;
            case CREEPER -> FromVanillaPattern.CREEPER;
            case CROSS -> FromVanillaPattern.CROSS;
            case FLOW -> FromVanillaPattern.FLOW;
            case GLOBE -> FromVanillaPattern.GLOBE;
            case GUSTER -> FromVanillaPattern.GUSTER;
            case MOJANG -> FromVanillaPattern.MOJANG;
            case PIGLIN -> FromVanillaPattern.PIGLIN;
            case RHOMBUS -> FromVanillaPattern.RHOMBUS;
            case BRICKS -> FromVanillaPattern.BRICKS;
            case SMALL_STRIPES -> FromVanillaPattern.SMALL_STRIPES;
            // Figure patterns that get null are read from getSourcePatternId and resized to 80×80.
            default -> null;
        };
    }

    /** Legge un PNG sorgente dalle risorse e lo restituisce come immagine. */
    private static class_1011 readSourceTile(class_3300 manager, class_2960 texId) {
        // try-with-resources closes the stream whether decoding succeeds or throws. The
        // IOException is rethrown unchecked so it can escape the reload supplier.
        try (InputStream in = manager.open(texId)) {
            return class_1011.method_4309(in);
        } catch (IOException e) {
            throw new RuntimeException("Impossibile leggere la texture sorgente: " + texId, e);
        }
    }

    /** Resize per media (box filter). */
    private static class_1011 resizeBoxFilter(class_1011 src, int targetW, int targetH) {
        int w = src.method_4307(), h = src.method_4323();
        class_1011 dst = new class_1011(class_1011.class_1012.field_4997, targetW, targetH, false);
        float scaleX = (float) w / targetW;
        float scaleY = (float) h / targetH;
        for (int y = 0; y < targetH; y++) {
            for (int x = 0; x < targetW; x++) {
                int sx0 = (int) (x * scaleX);
                // Math.max keeps at least one source column per output pixel. Downscaling 160 → 80
                // gives scale 2, so x = 5 averages columns 10–11. Upscaling 16 → 80 gives scale
                // 0.2, so x = 7 reads only column 1.
                int sx1 = Math.max(sx0 + 1, (int) ((x + 1) * scaleX));
                int sy0 = (int) (y * scaleY);
                int sy1 = Math.max(sy0 + 1, (int) ((y + 1) * scaleY));
                long r = 0, g = 0, b = 0, a = 0;
                int count = 0;
                for (int yy = sy0; yy < Math.min(sy1, h); yy++) {
                    for (int xx = sx0; xx < Math.min(sx1, w); xx++) {
                        int c = src.method_4315(xx, yy);
                        a += (c >> 24) & 0xFF; b += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF; r += c & 0xFF; count++;
                    }
                }
                if (count == 0) count = 1;
                int avgA = (int) (a / count), avgB = (int) (b / count);
                int avgG = (int) (g / count), avgR = (int) (r / count);
                // The channels are repacked into the same bit positions they were read from, and
                // each average is rounded down.
                dst.method_4305(x, y, (avgA << 24) | (avgB << 16) | (avgG << 8) | avgR);
            }
        }
        return dst;
    }
}
