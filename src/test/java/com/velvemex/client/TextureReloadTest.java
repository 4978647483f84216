/*
 * Checks the atlases that the client's resource reload builds for ship wood, sail masks and sail
 * patterns. Before all tests, it writes synthetic PNGs into a temporary folder; each pixel's
 * colour encodes its own coordinates and the enum ordinal. It then adds that folder to the
 * client's resource folders and reloads once. The tests read single pixels of the built textures
 * and trace each back to its source pixel. A reload returns a map from each listener's id to what
 * it threw, with null for success. The folder is shared by all tests and removed after the last.
 */
package com.velvemex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.velvemex.SailDyeColor;
import com.velvemex.SailPattern;
import com.velvemex.WoodType;
import com.velvemex.client.mesh.FromVanillaPattern;
import com.velvemex.client.mesh.PatternMeshReloadListener;
import com.velvemex.client.mesh.SailMeshReloadListener;
import com.velvemex.client.mesh.ShipMeshReloadListener;
import com.velvemex.client.mesh.VanillaPatternRawReloadListener;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.function.IntBinaryOperator;
import javax.imageio.ImageIO;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The client's resource reload with a resource folder of small PNGs standing in for vanilla's
 * planks, stripped logs, wool and banners. Colours are ARGB here; images hold ABGR.
 */
class TextureReloadTest {
    /**
     * Static, so one folder serves the whole class and can be filled in the static BeforeAll.
     */
    @TempDir static Path pack;
    private static final class_310 client = class_310.method_1551();
    /**
     * Filled once by the BeforeAll reload; the tests that read it expect null for each listener
     * they check.
     */
    private static Map<class_2960, Throwable> outcomes;

    /**
     * Writes a size × size image, coloured per pixel by argb, to assets/<namespace>/<path> inside
     * the pack folder.
     */
    private static void png(class_2960 id, int size, IntBinaryOperator argb) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) image.setRGB(x, y, argb.applyAsInt(x, y));
        Path file = pack.resolve("assets/" + id.getNamespace() + "/" + id.getPath());
        Files.createDirectories(file.getParent());
        ImageIO.write(image, "png", file.toFile());
    }

    /**
     * Swaps the red and blue bytes and keeps alpha and green. For example, 0xFF112233 becomes
     * 0xFF332211.
     */
    private static int abgr(int argb) { return argb & 0xFF00FF00 | argb >> 16 & 0xFF | (argb & 0xFF) << 16; }

    /**
     * Throws ClassCastException if the texture registered for the id is not a class_1043.
     */
    private static class_1011 texture(class_2960 id) { return ((class_1043) client.method_1531().getTexture(id)).method_4525(); }

    /**
     * Alpha 0x80, red 16x, green 16y, blue 0x80 | wood. For example, wood 3 at (5, 1) gives
     * 0x80501083.
     */
    private static int stripped(int wood, int x, int y) { return 0x80000000 | x * 16 << 16 | y * 16 << 8 | 0x80 | wood; }

    /**
     * Red 4x and green 4y stay within a byte up to x, y = 63, the largest coordinate of the 64 ×
     * 64 banner.
     */
    private static int banner(int pattern, int x, int y) { return 0xFF000000 | x * 4 << 16 | y * 4 << 8 | pattern; }

    @BeforeAll
    static void reload() throws IOException {
        for (WoodType wood : WoodType.values()) {
            // Spruce comes as a 32×32 pack texture: R = 2x, G = 2y.
            int size = wood == WoodType.SPRUCE ? 32 : 16;
            // Red is x · 64 / size, so 4x at 16 px and 2x for spruce's 32 px.
            png(wood.getSourcePlanksId(), size, (x, y) -> 0xFF000000 | x * 64 / size << 16 | y * 64 / size << 8 | wood.ordinal());
            png(wood.getSourceStrippedId(), 16, (x, y) -> stripped(wood.ordinal(), x, y));
        }
        for (SailDyeColor color : SailDyeColor.values()) {
            png(color.getSourceWoolId(), 16, (x, y) -> 0xFF000000 | x * 16 << 16 | y * 16 << 8 | color.ordinal());
        }
        for (FromVanillaPattern pattern : FromVanillaPattern.values()) {
            png(pattern.getSourcePatternId(), 64, (x, y) -> banner(pattern.ordinal(), x, y));
        }
        // The pack covers two of the mod's raw patterns; the others are the mod's own placeholders.
        png(SailPattern.CHECKER.getSourcePatternId(), 16, (x, y) -> 0xFF000000 | x * 16 << 16 | y * 16 << 8 | 0x11);
        // 40 px with a step of 6, so the last pixel's red and green are 39 · 6 = 234.
        png(SailPattern.STRAIGHT_CROSS.getSourcePatternId(), 40, (x, y) -> 0xFF000000 | x * 6 << 16 | y * 6 << 8 | 0x22);
        client.resourceFolders.add(pack);
        // One reload serves every test except the locale and missing-file tests, which reload
        // again themselves.
        outcomes = client.reloadResources();
    }

    @AfterAll
    static void dropPack() { client.resourceFolders.remove(pack); }

    @Test
    void shipWoodAtlases() {
        assertNull(outcomes.get(ShipMeshReloadListener.ID));
        for (WoodType wood : WoodType.values()) {
            int w = wood.ordinal(), d = wood == WoodType.SPRUCE ? 1 : 0; // 2×2 boxes of 2x, 2x+2 average to 4x+1
            class_1011 atlas = texture(wood.getTexture());
            // 1856 × 784 is 116 × 49 tiles of 16 px.
            assertEquals(1856, atlas.method_4307());
            assertEquals(784, atlas.method_4323());
            // planks in cols 0-63 × rows 0-47
            assertEquals(abgr(0xFF000000 | 4 * 3 + d << 16 | 4 * 7 + d << 8 | w), atlas.method_4315(17 * 16 + 3, 5 * 16 + 7), wood.name());
            // (1023, 767) is the last pixel of plank column 63 and row 47, which is source (15,
            // 15).
            assertEquals(abgr(0xFF000000 | 4 * 15 + d << 16 | 4 * 15 + d << 8 | w), atlas.method_4315(1023, 767));
            // stripped in cols 64-67, then turned 90° anticlockwise along row 48
            assertEquals(abgr(stripped(w, 5, 1)), atlas.method_4315(1024 + 5, 1));
            assertEquals(abgr(stripped(w, 15, 15)), atlas.method_4315(1087, 767));
            // In row 48 the tile-local pixel (x, y) comes from source (15 − y, x): (0, 0) reads
            // (15, 0), and in tile 50, (9, 4) reads (11, 9).
            assertEquals(abgr(stripped(w, 15, 0)), atlas.method_4315(0, 768));
            assertEquals(abgr(stripped(w, 0, 15)), atlas.method_4315(1855, 783));
            assertEquals(abgr(stripped(w, 15 - 4, 9)), atlas.method_4315(50 * 16 + 9, 768 + 4));
            // the sail area stays transparent
            assertEquals(0, atlas.method_4315(1088, 0));
            assertEquals(0, atlas.method_4315(1855, 767));
        }
    }

    @Test
    void sailMasks() {
        assertNull(outcomes.get(SailMeshReloadListener.ID));
        for (SailDyeColor color : SailDyeColor.values()) {
            class_1011 atlas = texture(color.getSailTexture());
            // wool in cols 69-115 × rows 0-47, transparent elsewhere
            assertEquals(abgr(0xFF000000 | 3 * 16 << 16 | 5 * 16 << 8 | color.ordinal()), atlas.method_4315(1104 + 3, 5), color.name());
            assertEquals(abgr(0xFF000000 | 15 * 16 << 16 | 15 * 16 << 8 | color.ordinal()), atlas.method_4315(1855, 767));
            // Column 68 and row 48 are outside the wool area in the mask.
            assertEquals(0, atlas.method_4315(1103, 0));
            assertEquals(0, atlas.method_4315(1104, 768));
        }
    }

    @Test
    void sailPatterns() {
        assertNull(outcomes.get(VanillaPatternRawReloadListener.ID));
        assertNull(outcomes.get(PatternMeshReloadListener.ID));
        // Every pattern, raw or not, ends up on an atlas of the same width.
        for (SailPattern pattern : SailPattern.values()) assertEquals(1856, texture(pattern.getTexture()).method_4307(), pattern.name());
        // Raw banner figures: crop (0,0)-(20,40) of the 64×64 banner, doubled, 18 px of padding on the left, 80×80.
        for (FromVanillaPattern pattern : FromVanillaPattern.values()) {
            class_1011 raw = texture(pattern.getTexture());
            int p = pattern.ordinal();
            assertEquals(80, raw.method_4307());
            assertEquals(80, raw.method_4323());
            // The 20 × 40 crop doubled is 40 × 80, placed at x 18 to 57. Source (19, 39) lands at
            // 18 + 2·19 + 1 = 57 and 2·39 + 1 = 79.
            assertEquals(abgr(banner(p, 0, 0)), raw.method_4315(18, 0), pattern.name());
            assertEquals(abgr(banner(p, 19, 39)), raw.method_4315(57, 79));
            // Columns 17 and 58 lie just outside the figure.
            assertEquals(0, raw.method_4315(17, 40));
            assertEquals(0, raw.method_4315(58, 40));
        }
        // Tiled: the 16×16 tile over cols 69-99 × rows 14-47.
        class_1011 checker = texture(SailPattern.CHECKER.getTexture());
        // Tile column 75 and row 20, offset (2, 3), read checker pixel (2, 3).
        assertEquals(abgr(0xFF000000 | 2 * 16 << 16 | 3 * 16 << 8 | 0x11), checker.method_4315(75 * 16 + 2, 20 * 16 + 3));
        assertEquals(abgr(0xFF000000 | 15 * 16 << 16 | 15 * 16 << 8 | 0x11), checker.method_4315(99 * 16 + 15, 47 * 16 + 15));
        // Column 100 and the last pixel of row 13 lie just outside the tiled area.
        assertEquals(0, checker.method_4315(100 * 16, 14 * 16));
        assertEquals(0, checker.method_4315(69 * 16, 14 * 16 - 1));
        // Figures: the 80×80 image at (1248,224) as is, and at (1168,416) with each pixel 3×3.
        class_1011 skull = texture(SailPattern.SKULL.getTexture());
        int p = FromVanillaPattern.SKULL.ordinal();
        assertEquals(abgr(banner(p, 0, 0)), skull.method_4315(1248 + 18, 224));
        assertEquals(abgr(banner(p, 19, 39)), skull.method_4315(1248 + 57, 224 + 79));
        assertEquals(0, skull.method_4315(1248 + 17, 264));
        // At ×3, raw pixel (18, 0) starts at 1168 + 54. The +2 reaches the last pixel of the 3 × 3
        // block of raw (57, 79).
        assertEquals(abgr(banner(p, 0, 0)), skull.method_4315(1168 + 3 * 18, 416));
        assertEquals(abgr(banner(p, 19, 39)), skull.method_4315(1168 + 3 * 57 + 2, 416 + 3 * 79 + 2));
        // Raw column 58 is empty, so its scaled block is transparent.
        assertEquals(0, skull.method_4315(1168 + 3 * 58, 416 + 3 * 79 + 2));
        // A figure of the mod's own (40×40 here) is first brought to 80×80.
        class_1011 cross = texture(SailPattern.STRAIGHT_CROSS.getTexture());
        // The 40 px figure doubled to 80 px makes raw pixel (5, 7) read source (2, 3).
        assertEquals(abgr(0xFF000000 | 2 * 6 << 16 | 3 * 6 << 8 | 0x22), cross.method_4315(1248 + 5, 224 + 7));
        // (239, 239) in the ×3 copy is 80 px pixel (79, 79), which is source (39, 39).
        assertEquals(abgr(0xFF000000 | 39 * 6 << 16 | 39 * 6 << 8 | 0x22), cross.method_4315(1168 + 239, 416 + 239));
    }

    @Test
    void aTurkishLocaleReadsTheSameFiles() {
        Locale locale = Locale.getDefault();
        // The Turkish locale maps dotted and dotless i differently when changing case, so it
        // exercises any locale-sensitive case change in the file ids. The default locale is
        // restored in finally.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        try {
            client.reloadResources().forEach((listener, thrown) -> assertNull(thrown, listener.toString()));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    void missingSourceFailsOnlyItsListener() throws IOException {
        // Bamboo's stripped log is the one source taken away. The path assumes its namespace is
        // minecraft.
        class_2960 missing = WoodType.BAMBOO.getSourceStrippedId();
        Path file = pack.resolve("assets/minecraft/" + missing.getPath());
        Path aside = Files.move(file, pack.resolve("aside.png"));
        // References kept from before the reload, to tell a kept texture from a replaced one.
        Object oak = client.method_1531().getTexture(WoodType.OAK.getTexture());
        Object white = client.method_1531().getTexture(SailDyeColor.WHITE.getSailTexture());
        try {
            Map<class_2960, Throwable> failed = client.reloadResources();
            Throwable thrown = failed.get(ShipMeshReloadListener.ID);
            assertInstanceOf(RuntimeException.class, thrown);
            // The failure is a RuntimeException whose cause is a FileNotFoundException, with the
            // missing id as its message.
            assertEquals(missing.toString(), assertInstanceOf(FileNotFoundException.class, thrown.getCause()).getMessage());
            // The failing wood listener leaves its earlier atlas in place.
            assertSame(oak, client.method_1531().getTexture(WoodType.OAK.getTexture()));
            assertNull(failed.get(VanillaPatternRawReloadListener.ID));
            assertNull(failed.get(SailMeshReloadListener.ID));
            assertNull(failed.get(PatternMeshReloadListener.ID));
            // The sail listener, which did not fail, installed a new texture object.
            assertNotSame(white, client.method_1531().getTexture(SailDyeColor.WHITE.getSailTexture()));
        } finally {
            // The file moves back even on failure, since the pack folder is shared with every
            // other test in the class.
            Files.move(aside, file);
        }
    }
}
