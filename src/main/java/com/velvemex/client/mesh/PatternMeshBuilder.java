package com.velvemex.client.mesh;

import com.velvemex.SailPattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_3300;

/**
 * Builder dell'atlas di pattern vela (lato client).
 *
 * <h3>L'atlas di pattern</h3>
 *
 * Un'immagine di 116×49 tile da 16 px (1856×784 px), trasparente, costruita
 * al caricamento delle risorse per ogni {@link SailPattern}.
 *
 * <p>Due modi di rendere un pattern, scelti da
 * {@link SailPatternImageResolver#isTiled(SailPattern)}:
 *
 * <h3>Pattern piastrellabili (CHECKER/STRIPES…)</h3>
 *
 * Il tile 16×16 del pattern viene piastrellato sulla regione interna,
 * 31 col × 34 row: col 69–99, row 14–47.
 *
 * <h3>Pattern figura</h3>
 *
 * L'immagine del pattern viene centrata due volte: sulla cella (80, 16) a
 * scala 1 e sulla cella (80, 33) a scala 3.
 */
@Environment(EnvType.CLIENT)
public final class PatternMeshBuilder {

    /**
     * Cell side in pixels. tileInto copies a fixed 16×16 block from the tile, which getTile always
     * returns at exactly this size.
     */
    private static final int TILE = 16;

    // Dimensioni dell'atlas, in tile.
    private static final int MESH_WIDTH_TILES = 116;
    /**
     * 116×16 = 1856 and 49×16 = 784 px. The emblem bounds checks below depend on these sizes.
     */
    private static final int MESH_HEIGHT_TILES = 49;

    // Regione piastrellata (estremi inclusi), 31 col × 34 row.
    private static final int TILED_COL_START = 69;
    private static final int TILED_COL_END = 99;
    private static final int TILED_ROW_START = 14;
    private static final int TILED_ROW_END = 47;

    // Celle su cui centrare l'emblema dei pattern figura, con la relativa scala.
    private static final int EMBLEM_SMALL_COL = 80;
    private static final int EMBLEM_SMALL_ROW = 16;
    /**
     * Centre is (1288, 264) px. An 80×80 emblem covers (1248, 224) to (1327, 303).
     */
    private static final int EMBLEM_SMALL_SCALE = 1;
    private static final int EMBLEM_BIG_COL = 80;
    /**
     * Centre is (1288, 536) px. At scale 3 the emblem must be at most 165 px tall, because 536 +
     * ceil(3h/2) may not exceed 784. An 80×80 emblem covers (1168, 416) to (1407, 655).
     */
    private static final int EMBLEM_BIG_ROW = 33;
    private static final int EMBLEM_BIG_SCALE = 3;

    private PatternMeshBuilder() {}

    /**
     * Costruisce l'atlas di pattern vela per {@code pattern}.
     */
    public static class_1011 buildMesh(class_3300 manager, SailPattern pattern) {
        class_1011 atlas = new class_1011(class_1011.class_1012.field_4997,
                MESH_WIDTH_TILES * TILE, MESH_HEIGHT_TILES * TILE, false);
        // Fills the whole atlas with 0 first, so every cell outside the painted regions keeps this
        // value.
        atlas.method_4326(0, 0, atlas.method_4307(), atlas.method_4323(), 0);

        if (SailPatternImageResolver.isTiled(pattern)) {
            class_1011 cell = SailPatternImageResolver.getTile(manager, pattern);
            // The ends are inclusive, hence the +1: 99 − 69 + 1 = 31 columns and 47 − 14 + 1 = 34
            // rows.
            tileInto(atlas, cell, TILED_COL_START, TILED_ROW_START,
                    TILED_COL_END - TILED_COL_START + 1, TILED_ROW_END - TILED_ROW_START + 1);
            // Closed only after tileInto has finished reading it. The atlas itself is returned
            // open, and the caller owns it.
            cell.close();
        } else {
            // Pattern figura: emblema centrato due volte, a scala diversa.
            class_1011 emblem = SailPatternImageResolver.getImage(manager, pattern);
            blitCenteredOnCell(atlas, emblem, EMBLEM_SMALL_COL, EMBLEM_SMALL_ROW, EMBLEM_SMALL_SCALE);
            blitCenteredOnCell(atlas, emblem, EMBLEM_BIG_COL, EMBLEM_BIG_ROW, EMBLEM_BIG_SCALE);
            // Closed only after both blits, since both read from the same emblem.
            emblem.close();
        }
        return atlas;
    }

    /**
     * Riempie la regione piastrellando {@code tile} con periodo 16; lancia
     * {@link IllegalArgumentException} se la regione esce dall'atlas.
     */
    private static void tileInto(class_1011 dst, class_1011 tile,
                                 int colStart, int rowStart, int cols, int rows) {
        // Checked before any write, so a region that is out of range throws without leaving a
        // partial fill.
        if (colStart < 0 || rowStart < 0
                || (colStart + cols) * TILE > dst.method_4307()
                || (rowStart + rows) * TILE > dst.method_4323()) {
            throw new IllegalArgumentException(
                    "tileInto fuori dai limiti: col " + colStart + "+" + cols
                            + ", row " + rowStart + "+" + rows
                            + " su atlas " + (dst.method_4307() / TILE) + "x" + (dst.method_4323() / TILE) + " tile");
        }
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

    /**
     * Centra l'immagine di un emblema su una cella dell'atlas, ingrandita di
     * {@code scale} (pixel ripetuti). Il centro della cella è
     * {@code (col*16 + 8, row*16 + 8)}; se l'emblema esce dall'atlas viene
     * lanciata {@link IllegalArgumentException}.
     */
    private static void blitCenteredOnCell(class_1011 dst, class_1011 src,
                                           int col, int row, int scale) {
        int centerX = col * TILE + TILE / 2;
        int centerY = row * TILE + TILE / 2;
        int w = src.method_4307() * scale;
        int h = src.method_4323() * scale;
        // Halving rounds down, so with an odd scaled size the extra pixel falls to the right of or
        // below the centre.
        int x0 = centerX - w / 2;
        int y0 = centerY - h / 2;
        if (x0 < 0 || y0 < 0 || x0 + w > dst.method_4307() || y0 + h > dst.method_4323()) {
            throw new IllegalArgumentException("blit fuori dai limiti: " + w + "x" + h
                    + " a (" + x0 + ", " + y0 + ") su atlas "
                    + dst.method_4307() + "x" + dst.method_4323());
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Dividing by scale repeats each source pixel as a scale×scale block. With scale
                // 3, atlas columns 0–2 all read source column 0.
                dst.method_4305(x0 + x, y0 + y,
                        src.method_4315(x / scale, y / scale));
            }
        }
    }
}
