package com.velvemex.client.mesh;

import com.velvemex.WoodType;

import java.io.IOException;
import java.io.InputStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

/**
 * Builder della texture casse del veliero.
 *
 * <h3>Cosa fa</h3>
 *
 * <pre>
 *   1) planks   = sorgente planks del legno, normalizzata a 16×16
 *   2) stripped = sorgente stripped del legno, normalizzata a 16×16
 *   3) stripped_rot = stripped ruotata di 90°
 *   4) compone l'atlas 116 col × 49 row (1856×784 px):
 *        planks        col 0-63,  row 0-47
 *        stripped      col 64-67, row 0-47
 *        stripped_rot  col 0-115, row 48
 * </pre>
 */
@Environment(EnvType.CLIENT)
public final class ShipMeshBuilder {

    private static final int TILE = 16;

    // Dimensioni dell'atlas, in tile.
    private static final int MESH_WIDTH_TILES = 116;
    /**
     * 116×16 = 1856 and 49×16 = 784 px, which matches the atlas sizes of the sail and pattern
     * builders.
     */
    private static final int MESH_HEIGHT_TILES = 49;

    private ShipMeshBuilder() {}

    /**
     * Costruisce l'atlas casse per {@code wood}.
     */
    public static class_1011 buildMesh(class_3300 manager, WoodType wood) {
        class_1011 planksSrc = readSourceTile(manager, wood.getSourcePlanksId());
        class_1011 strippedSrc = readSourceTile(manager, wood.getSourceStrippedId());

        // Sorgenti non 16×16 vanno ridotte a 16 px prima di piastrellarle.
        class_1011 planks16 = normalizeTo16(planksSrc);
        class_1011 stripped16 = normalizeTo16(strippedSrc);
        // stripped: ruota 90°.
        class_1011 strippedRot16 = rotate90(stripped16);

        class_1011 mesh = new class_1011(class_1011.class_1012.field_4997,
                MESH_WIDTH_TILES * TILE, MESH_HEIGHT_TILES * TILE, false);
        // Fills with 0, so columns 68–115 of rows 0–47 keep this value.
        mesh.method_4326(0, 0, mesh.method_4307(), mesh.method_4323(), 0);

        // In pixels, the planks cover x 0–1023 and y 0–767, the stripped tile covers x 1024–1087
        // and y 0–767, and the rotated strip spans the full 1856 px width at y 768–783.
        tileInto(mesh, planks16, 0, 0, 64, 48);
        tileInto(mesh, stripped16, 64, 0, 4, 48);
        tileInto(mesh, strippedRot16, 0, 48, MESH_WIDTH_TILES, 1);

        // Sources and intermediate images are closed only after all three tileInto calls. The mesh
        // is returned open, and the caller owns it.
        planksSrc.close(); strippedSrc.close();
        planks16.close(); stripped16.close(); strippedRot16.close();
        return mesh;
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
     * Normalizza una tile sorgente ad esattamente 16×16 px. Copia diretta se già 16×16,
     * altrimenti resize box-filter.
     */
    private static class_1011 normalizeTo16(class_1011 src) {
        int w = src.method_4307(), h = src.method_4323();
        class_1011 dst = new class_1011(class_1011.class_1012.field_4997, TILE, TILE, false);
        // Even an exact 16×16 source is copied into a new image, so the source can always be
        // closed separately.
        if (w == TILE && h == TILE) {
            for (int y = 0; y < TILE; y++)
                for (int x = 0; x < TILE; x++)
                    dst.method_4305(x, y, src.method_4315(x, y));
            return dst;
        }
        float sx = (float) w / TILE, sy = (float) h / TILE;
        for (int y = 0; y < TILE; y++) {
            for (int x = 0; x < TILE; x++) {
                // Each output pixel averages at least one source column. A 32 px source gives sx =
                // 2, so x = 7 averages columns 14–15. Integer division rounds each channel average
                // down.
                int sx0 = (int) (x * sx), sx1 = Math.max(sx0 + 1, (int) ((x + 1) * sx));
                int sy0 = (int) (y * sy), sy1 = Math.max(sy0 + 1, (int) ((y + 1) * sy));
                long r = 0, g = 0, b = 0, a = 0; int cnt = 0;
                for (int yy = sy0; yy < Math.min(sy1, h); yy++)
                    for (int xx = sx0; xx < Math.min(sx1, w); xx++) {
                        int c = src.method_4315(xx, yy);
                        a += (c >> 24) & 0xFF; b += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF; r += c & 0xFF; cnt++;
                    }
                if (cnt == 0) cnt = 1;
                dst.method_4305(x, y, ((int) (a / cnt) << 24) | ((int) (b / cnt) << 16)
                        | ((int) (g / cnt) << 8) | (int) (r / cnt));
            }
        }
        return dst;
    }

    /** Ruota di 90° in senso antiorario una tile 16×16. */
    private static class_1011 rotate90(class_1011 src) {
        class_1011 dst = new class_1011(class_1011.class_1012.field_4997, TILE, TILE, false);
        for (int y = 0; y < TILE; y++)
            for (int x = 0; x < TILE; x++)
                dst.method_4305(y, TILE - 1 - x, src.method_4315(x, y));
        return dst;
    }

    /** Piastrella {@code src} ad (colStart,rowStart) coprendo cols×rows tile. */
    private static void tileInto(class_1011 dst, class_1011 src,
                                 int colStart, int rowStart, int cols, int rows) {
        // There is no bounds check here. Callers must keep the region within 116 columns and 49
        // rows.
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++)
                for (int y = 0; y < TILE; y++)
                    for (int x = 0; x < TILE; x++)
                        dst.method_4305((colStart + c) * TILE + x,
                                (rowStart + r) * TILE + y, src.method_4315(x, y));
    }

}
