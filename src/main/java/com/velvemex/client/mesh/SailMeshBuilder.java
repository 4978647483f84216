package com.velvemex.client.mesh;

import com.velvemex.SailDyeColor;

import java.io.IOException;
import java.io.InputStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

/**
 * Builder della «texture-mesh» di una vela.
 *
 * <p>Per ogni {@link SailDyeColor} legge la lana sorgente, la normalizza a
 * 16×16 px e la piastrella su un atlas di 116×49 tile (1856×784 px),
 * trasparente, coprendo le colonne 69–115 e le righe 0–47.
 */
@Environment(EnvType.CLIENT)
public final class SailMeshBuilder {

    /** Dimensione tile del modello (un blocco). */
    private static final int TILE = 16;

    // Dimensioni dell'atlas, in tile.
    private static final int MESH_WIDTH_TILES = 116;
    private static final int MESH_HEIGHT_TILES = 49;

    private SailMeshBuilder() {}

    /**
     * Costruisce la vela-texture per {@code color}.
     */
    public static class_1011 buildMesh(class_3300 manager, SailDyeColor color) {
        class_1011 woolSrc = readSourceTile(manager, color.getSourceWoolId());
        class_1011 wool16 = normalizeTo16(woolSrc);

        class_1011 atlas = new class_1011(class_1011.class_1012.field_4997,
                MESH_WIDTH_TILES * TILE, MESH_HEIGHT_TILES * TILE, false);
        // Fills the atlas with 0, so row 48 and columns 0–68 keep this value.
        atlas.method_4326(0, 0, atlas.method_4307(), atlas.method_4323(), 0);

        // Lana su col 69-115, row 0-47.
        tileInto(atlas, wool16, 69, 0, 47, 48);
        // Both wool images are closed once tileInto has copied them. Only the atlas is returned,
        // and the caller owns it.
        wool16.close();
        woolSrc.close();

        return atlas;
    }

    /** Legge un PNG sorgente dalle risorse e lo restituisce come immagine. */
    private static class_1011 readSourceTile(class_3300 manager, class_2960 texId) {
        try (InputStream in = manager.open(texId)) {
            return class_1011.method_4309(in);
        } catch (IOException e) {
            throw new RuntimeException("Impossibile leggere la texture sorgente: " + texId, e);
        }
    }

    /**
     * Normalizza una tile sorgente ad esattamente 16×16 px. Copia diretta se già
     * 16×16, altrimenti resize box-filter.
     */
    private static class_1011 normalizeTo16(class_1011 src) {
        int w = src.method_4307(), h = src.method_4323();
        class_1011 dst = new class_1011(class_1011.class_1012.field_4997, TILE, TILE, false);
        // Even an exact 16×16 source is copied into a new image, so the caller closes both the
        // source and the result.
        if (w == TILE && h == TILE) {
            for (int y = 0; y < TILE; y++)
                for (int x = 0; x < TILE; x++)
                    dst.method_4305(x, y, src.method_4315(x, y));
            return dst;
        }
        float sx = (float) w / TILE, sy = (float) h / TILE;
        for (int y = 0; y < TILE; y++) {
            for (int x = 0; x < TILE; x++) {
                // Each output pixel averages source columns sx0 up to, but not including, sx1.
                // Math.max keeps at least one column when upscaling. A 20 px source gives sx =
                // 1.25, so x = 3 averages columns 3–4; a 64 px source averages 4 columns per
                // pixel.
                int sx0 = (int) (x * sx), sx1 = Math.max(sx0 + 1, (int) ((x + 1) * sx));
                int sy0 = (int) (y * sy), sy1 = Math.max(sy0 + 1, (int) ((y + 1) * sy));
                long r = 0, g = 0, b = 0, a = 0; int cnt = 0;
                for (int yy = sy0; yy < Math.min(sy1, h); yy++) {
                    for (int xx = sx0; xx < Math.min(sx1, w); xx++) {
                        int c = src.method_4315(xx, yy);
                        // The channels are split from bits 24, 16, 8 and 0 and repacked in the
                        // same positions, so the packed layout is kept. Integer division rounds
                        // each average down.
                        a += (c >> 24) & 0xFF; b += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF; r += c & 0xFF; cnt++;
                    }
                }
                if (cnt == 0) cnt = 1;
                dst.method_4305(x, y,
                        ((int) (a / cnt) << 24) | ((int) (b / cnt) << 16)
                                | ((int) (g / cnt) << 8) | (int) (r / cnt));
            }
        }
        return dst;
    }

    /** Riempie {@code cols × rows} tile (16x16) di {@code tile} ad (colStart, rowStart). */
    private static void tileInto(class_1011 dst, class_1011 tile,
                                 int colStart, int rowStart, int cols, int rows) {
        // There is no bounds check here. Callers must keep colStart + cols within 116 and rowStart
        // + rows within 49.
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                for (int y = 0; y < TILE; y++) {
                    for (int x = 0; x < TILE; x++) {
                        dst.method_4305((colStart + c) * TILE + x,
                                (rowStart + r) * TILE + y,
                                tile.method_4315(x, y));
                    }
                }
            }
        }
    }
}
