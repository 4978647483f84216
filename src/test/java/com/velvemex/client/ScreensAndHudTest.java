/*
 * Opens each ship kind's storage the way a sneaking player's interaction and the server's
 * open-screen packet would. It renders the client screen into a recording draw context and checks
 * the texture calls, the art sizes and page switching. The HUD test rides a client copy of a
 * server ship and reads the heart sprites drawn by the HUD callback. The config test reaches the
 * config screen through the Mod Menu entrypoint, then edits, scrolls and saves. The client and its
 * player are shared, so leaveWorld closes any screen and clears the player, and touched config
 * values are put back and saved.
 */
package com.velvemex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.velvemex.AbstractShipEntity;
import com.velvemex.ModConfig;
import com.velvemex.ModEntities;
import com.velvemex.VelveMex;
import com.velvemex.client.modmenu.VelveMexConfigScreen;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1703;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_3929;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_5676;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The storage screens, the ship health HUD and the config screen, on a 480×270 window. */
class ScreensAndHudTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 serverWorld = server.getOverworld();
    private final class_638 clientWorld = new class_638();
    private final class_310 client = class_310.method_1551();
    private final class_3222 serverPlayer = new class_3222(serverWorld);
    private final class_746 player = new class_746(clientWorld, serverPlayer);
    /**
     * The scaled window size, 480 by 270 here, is read once; every expected screen position is
     * worked out from it.
     */
    private final int w = client.method_22683().method_4486();
    private final int h = client.method_22683().method_4502();

    ScreensAndHudTest() { client.field_1724 = player; }

    @AfterEach
    void leaveWorld() {
        client.method_1507(null);
        client.field_1724 = null;
    }

    /** The mod's own art at a path, as the size the code draws it with. */
    private void assertArt(String path, int width, int height) throws Exception {
        // Reads the PNG from the classpath; comparing "WxH" strings shows both sizes when one of
        // them is wrong.
        BufferedImage image = ImageIO.read(getClass().getResource("/assets/shippy-ships/" + path));
        assertEquals(width + "x" + height, image.getWidth() + "x" + image.getHeight(), path);
    }

    private static class_339 child(class_437 screen, String message) {
        // First widget whose label text matches; orElseThrow fails the test if there is none.
        return screen.method_25396().stream().filter(c -> c.getMessage().getString().equals(message)).findFirst().orElseThrow();
    }

    private static void click(class_437 screen, class_339 widget) {
        // Clicks one pixel inside the widget's top-left corner with the left button, and requires
        // the screen to report the click as handled.
        assertTrue(screen.mouseClicked(widget.method_46426() + 1, widget.method_46427() + 1, 0));
    }

    /** Ship slots are enabled on the shown page only; the player's 36 always. */
    private static void assertPage(class_1703 menu, int page) {
        // The last 36 slots are the player's; ship slot i is on page i / 126, so slot 130 belongs
        // to page 1.
        int shipSlots = menu.field_7761.size() - 36;
        for (int i = 0; i < menu.field_7761.size(); i++)
            assertEquals(i >= shipSlots || i / 126 == page, menu.field_7761.get(i).method_7682(), "slot " + i);
    }

    @Test
    void eachShipsStorageOpensItsScreenCentredAndPagesWrap() throws Exception {
        // Per kind: entity id, screen class, texture name, drawn width, texture file width, page
        // count.
        Object[][] kinds = {{"oak_sailboat", ShipContainerScreen.class, "9x11", 214, 256, 1},
                {"oak_cog", ShipLargeContainerScreen.class, "6x21", 393, 512, 1},
                {"oak_caravel", ShipDoubleLargeContainerScreen.class, "6x21", 393, 512, 2},
                {"oak_galleon", Ship4XLContainerScreen.class, "6x21", 393, 512, 4}};
        serverPlayer.setSneaking(true);
        for (Object[] kind : kinds) {
            server.method_3734().method_44252(server.method_3739(), "summon shippy-ships:" + kind[0]);
            AbstractShipEntity ship = (AbstractShipEntity) serverWorld.getEntities().getLast();
            // A main-hand interaction on the server makes the ship's menu the server player's open
            // menu.
            ship.method_5688(serverPlayer, class_1268.field_5808);
            class_1703 serverMenu = serverPlayer.field_7512;
            // The server's open-screen packet: menu type, sync id, title.
            class_3929.open(serverMenu.getType(), client, serverMenu.field_7763, ship.method_5476());
            // The current client screen must be the screen class for that kind.
            class_465<?> screen = (class_465<?>) assertInstanceOf((Class<?>) kind[1], client.field_1755);
            class_332 context = new class_332();
            // Drawing records each call in context.calls, which the assertion below compares.
            screen.method_25394(context, 0, 0, 0);
            class_2960 texture = class_2960.method_60655("shippy-ships", "textures/gui/" + kind[2] + ".png");
            // Centred, for the sailboat: x = (480 - 214) / 2 = 133 and y = (270 - 222) / 2 = 24.
            int width = (int) kind[3], texWidth = (int) kind[4], x = (w - width) / 2, y = (h - 222) / 2;
            // The top 125 rows come from v 0 and the bottom 96 rows from v 126, drawn directly
            // below at y + 125.
            assertEquals(List.of(new class_332.Call("drawTexture", List.of(texture, x, y, 0F, 0F, width, 125, texWidth, 256)),
                    new class_332.Call("drawTexture", List.of(texture, x, y + 125, 0F, 126F, width, 96, texWidth, 256))), context.calls);
            // The PNG must be exactly as large as the texture size passed to the draw calls.
            assertArt(texture.getPath(), texWidth, 256);

            int pages = (int) kind[5];
            class_1703 menu = screen.getHandler();
            // The screen works on the client player's open menu and starts on page 0.
            assertSame(player.field_7512, menu);
            assertPage(menu, 0);
            // A one-page kind has no page buttons to test.
            if (pages == 1) continue;
            // "<" on page 0 wraps to the last page, ">" on the last wraps to 0, and ">" again goes
            // to page 1; for the two-page caravel that is 1, 0, 1.
            click(screen, child(screen, "<"));
            assertPage(menu, pages - 1);
            click(screen, child(screen, ">"));
            assertPage(menu, 0);
            click(screen, child(screen, ">"));
            assertPage(menu, 1);
        }
    }

    private class_332 hud() {
        class_332 context = new class_332();
        // Fires the HUD render event into a fresh recording context; the second argument is left
        // null.
        HudRenderCallback.EVENT.invoker().onHudRender(context, null);
        return context;
    }

    private static List<String> sprites(class_332 context, String id) {
        // Each call's first argument is the sprite id and the next two are x and y, returned as
        // "[x, y]" text.
        return context.calls.stream().filter(c -> c.args().get(0).toString().equals(id))
                .map(c -> c.args().subList(1, 3).toString()).toList();
    }

    @Test
    void healthHudDrawsTheRidersShipHeartsAboveItsRelictHealth() throws Exception {
        server.method_3734().method_44252(server.method_3739(), "summon shippy-ships:oak_sailboat");
        AbstractShipEntity serverShip = (AbstractShipEntity) serverWorld.getEntities().getLast();
        // Oak: 60 points above the relict health, so 30 hearts in two rows of 15, the second 4 px
        // higher; 33 points fill the first row, one heart of the second and half of the next.
        serverShip.setHealth(serverShip.getRelictHealth() + 33);
        AbstractShipEntity ship = ModEntities.OAK_SAILBOAT.method_5883(clientWorld);
        // Copies the server ship's saved data, health included, into the client ship.
        ship.readNbt(serverShip.writeNbt(new class_2487())); // the client's copy of the server's ship
        // Nothing is drawn while the player rides no ship.
        assertTrue(hud().calls.isEmpty());
        player.method_5804(ship);
        class_332 context = hud();
        // x is the first heart, at 480 / 2 + 213 - 9 = 444, and y = 270 - 39 = 231; each next
        // heart sits 8 px further left, so heart 14 is at 332, and heart 15 starts the second row
        // back at 444, 227.
        int x = w / 2 + 213 - 9, y = h - 39;
        List<String> containers = sprites(context, "minecraft:hud/heart/vehicle_container");
        assertEquals(30, containers.size());
        assertEquals(List.of("[" + x + ", " + y + "]", "[" + (x - 8 * 14) + ", " + y + "]", "[" + x + ", " + (y - 4) + "]"),
                List.of(containers.get(0), containers.get(14), containers.get(15)));
        List<String> full = sprites(context, "shippy-ships:hud/ship3/full");
        // Sixteen full hearts: fifteen fill the first row and the sixteenth is the first of the
        // second row, at its start.
        assertEquals(16, full.size());
        assertEquals("[" + x + ", " + (y - 4) + "]", full.get(15));
        // The single half heart sits one step left of it, at 436, 227.
        assertEquals(List.of("[" + (x - 8) + ", " + (y - 4) + "]"), sprites(context, "shippy-ships:hud/ship3/half"));
        // 30 containers, 16 full and 1 half make 47 calls, so nothing else is drawn.
        assertEquals(30 + 17, context.calls.size());
        assertArt("textures/gui/sprites/hud/ship3/full.png", 9, 9);
        assertArt("textures/gui/sprites/hud/ship3/half.png", 9, 9);
    }

    @Test
    void modMenuConfigScreenTogglesParsesSavesAndScrolls() throws Exception {
        // The original values are kept so that finally can restore and save them.
        ModConfig config = VelveMex.CONFIG;
        boolean collisions = config.enable_block_collisions;
        int sound = config.ship_sound, storm = config.storm_severity;
        try {
            ModMenuApi api = (ModMenuApi) Knot.getEntrypoints("modmenu").getFirst();
            class_437 parent = new class_437(class_2561.method_43470("Mods")) { };
            // The parent is made current first, and Done must return to it.
            client.method_1507(parent);
            client.method_1507(api.getModConfigScreenFactory().create(parent));
            class_437 screen = assertInstanceOf(VelveMexConfigScreen.class, client.field_1755);
            // Widgets keyed by label text; toMap throws on a repeated label, so labels must be
            // distinct.
            Map<String, class_339> rows = screen.method_25396().stream().collect(Collectors.toMap(c -> c.getMessage().getString(), c -> c));
            Field[] fields = ModConfig.class.getFields();
            // One row per public ModConfig field, labelled with the field name, plus Done.
            assertEquals(fields.length + 1, rows.size());
            for (Field f : fields)
                assertEquals(f.getType() == int.class ? class_342.class : class_5676.class, rows.get(f.getName()).getClass(), f.getName());

            // A row below the view is hidden; scrolling 30 notches of 16 px brings it up.
            class_339 toggle = rows.get("enable_block_collisions");
            int y = toggle.method_46427();
            assertFalse(toggle.field_22764);
            assertTrue(screen.method_25401(w / 2, h / 2, 0, -30));
            // The row moved up exactly 30 × 16 = 480 px.
            assertEquals(y - 480, toggle.method_46427());
            // The click flips the boolean in VelveMex.CONFIG itself.
            click(screen, toggle);
            assertEquals(!collisions, config.enable_block_collisions);

            ((class_342) rows.get("ship_sound")).method_1852("55");
            ((class_342) rows.get("storm_severity")).method_1852("x3");
            // Back at the top, the seventh row is cut by the view's bottom edge just above Done:
            // Done's top edge is still Done's.
            screen.method_25401(w / 2, h / 2, 0, 30);
            // A click at h - 30 lands on Done, which applies the edits and returns to the parent.
            assertTrue(screen.mouseClicked(w / 2, h - 30, 0));
            assertSame(parent, client.field_1755);
            // "55" parses and is applied; "x3" is not a number, so storm_severity keeps its old
            // value.
            assertEquals(55, config.ship_sound);
            assertEquals(storm, config.storm_severity);
            // Done also writes the file with the new values.
            JsonObject saved = JsonParser.parseString(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("shippy-ships.json"))).getAsJsonObject();
            assertEquals(55, saved.get("ship_sound").getAsInt());
            assertEquals(!collisions, saved.get("enable_block_collisions").getAsBoolean());
        } finally {
            // Restore and save, so the file holds the original values again.
            config.enable_block_collisions = collisions;
            config.ship_sound = sound;
            config.storm_severity = storm;
            VelveMex.saveConfig();
        }
    }
}
