/*
 * Checks how the ship entities are drawn. Each test summons ships by command into the server world
 * held by the test instance, draws them through the renderer factory registered for their type,
 * and inspects the recorded passes. Each pass carries a render layer and a map from group name to
 * part, with its colour, angles and vertices. draw keeps one renderer per entity type in a map on
 * the instance. Each test places the camera with cameraAt before it draws, because the caravel's
 * visible groups depend on the camera's distance.
 */
package com.velvemex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velvemex.AbstractShipEntity;
import com.velvemex.SailDyeColor;
import com.velvemex.SailPattern;
import com.velvemex.VelveMex;
import com.velvemex.entities.subentities.AbstractHullPart;
import com.velvemex.network.ShipInputPacket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Ships drawn as the game draws an entity: by the renderer registered for its type, into a recorder. */
class ShipRenderTest {
    /**
     * Degrees to radians, so an angle written in degrees compares with the part angles in radians;
     * for example, 30 * DEG is about 0.5236.
     */
    private static final float DEG = (float) Math.PI / 180;
    /**
     * JUnit builds a new instance for each test method by default, so each test gets its own
     * server and world and starts with no summoned ships.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = server.getOverworld();
    private final class_898 dispatcher = class_310.method_1551().method_1561();
    private final class_5617.class_5618 context = new class_5617.class_5618(dispatcher);
    /**
     * Keyed by entity type, so the renderer built for a ship's type is reused across every draw in
     * one test.
     */
    private final Map<class_1299<?>, class_897<class_1297>> renderers = new HashMap<>();

    /**
     * The command runs from a source placed at (x, y, 0.5), which becomes the spawn point. The new
     * entity is read back as the last one in the world's list. The cast throws if that entity is
     * not a ship.
     */
    private AbstractShipEntity summon(String id, double x, double y) {
        server.method_3734().method_44252(server.method_3739().method_9208(new class_243(x, y, 0.5)), "summon shippy-ships:" + id);
        return (AbstractShipEntity) world.getEntities().getLast();
    }

    /** One renderer per entity type, built once from the context, as the game keeps them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<class_4597.Pass> draw(class_1297 entity, float tickDelta) {
        // The raw casts let one map hold renderers for different entity types; the factory runs
        // only on the first draw of each type.
        class_897<class_1297> renderer = renderers.computeIfAbsent(entity.getType(),
                type -> (class_897) EntityRendererRegistry.getFactory((class_1299) type).create(context));
        // A fresh recorder for each call, so the returned passes hold only this entity's draw.
        class_4597.Recorder recorder = new class_4597.Recorder();
        renderer.method_3936(entity, entity.method_36454(), tickDelta, new class_4587(), recorder, 0xF000F0);
        return recorder.passes;
    }

    /** Puts the camera at the eyes of a player standing at x on the ships' line. */
    private void cameraAt(double x) {
        // The player is never added to the world; only its position feeds the camera update.
        class_3222 eye = new class_3222(world);
        eye.method_5814(x, 0, 0.5);
        dispatcher.field_4686.method_19321(world, eye, false, false, 0);
    }

    /**
     * Returns the subset of names that the pass actually holds as part keys. Names not in the pass
     * simply drop out, so callers can list groups of several ship kinds at once.
     */
    private static Set<String> shown(class_4597.Pass pass, String... names) {
        return Stream.of(names).filter(pass.parts::containsKey).collect(Collectors.toSet());
    }

    @Test
    void shipsDrawWoodThenSailMaskThenTintedPatternAndHullPartsDrawNothing() {
        // Camera at x 0 and ships at x 0.5, so every ship is drawn at its closest detail.
        cameraAt(0);
        List<AbstractShipEntity> ships = Stream.of("spruce_sailboat", "birch_cog", "acacia_caravel", "cherry_galleon")
                .map(id -> summon(id, 0.5, 0)).toList();
        List<List<class_4597.Pass>> drawn = new ArrayList<>();
        for (AbstractShipEntity ship : ships) {
            ship.setSailColor(SailDyeColor.RED);
            ship.setSailPattern(SailPattern.CHECKER);
            ship.setPatternColor(class_1767.field_7966);
            List<class_4597.Pass> passes = draw(ship, 0);
            drawn.add(passes);
            // Expected pass order: wood texture, then sail-mask texture, then pattern texture,
            // each through the layer factory shown. The message names the ship that failed.
            assertEquals(List.of(class_1921.method_23578(ship.getWoodType().getTexture()),
                    class_1921.method_23578(SailDyeColor.RED.getSailTexture()),
                    class_1921.method_23588(SailPattern.CHECKER.getTexture())),
                    passes.stream().map(p -> p.layer).toList(), ship.toString());
            // -1 means untinted for the wood and mask passes; only the pattern pass carries the
            // dye's colour value.
            int[] colors = {-1, -1, class_1767.field_7966.method_7787()};
            for (int i = 0; i < 3; i++) {
                int color = colors[i];
                assertFalse(passes.get(i).parts.isEmpty());
                assertTrue(passes.get(i).parts.values().stream().allMatch(part -> part.color() == color), ship + " pass " + i);
            }
            // With no pattern the third pass must vanish entirely, not merely be drawn empty.
            ship.setSailPattern(SailPattern.NONE);
            assertEquals(2, draw(ship, 0).size(), ship + " without a pattern");
        }
        // The sailboat and the cog draw their whole model, cuboids and all, with each layer; the
        // caravel and the galleon draw the hull with the wood, then only the sail groups.
        for (List<class_4597.Pass> passes : drawn.subList(0, 2)) {
            assertFalse(passes.get(0).parts.get("bordo").vertices().isEmpty());
            assertEquals(passes.get(0).parts.keySet(), passes.get(2).parts.keySet());
        }
        // The empty name is a group key of its own in these models, next to named groups such as
        // "all".
        String[] groups = {"", "all", "scafo", "vela_anteriore", "vela_media", "vela_posteriore", "cime"};
        // The caravel's wood pass holds every named group but not "", while its pattern pass holds
        // "" and the sail and rope groups but not "all" or "scafo".
        assertEquals(Set.of("all", "scafo", "vela_anteriore", "vela_media", "vela_posteriore", "cime"), shown(drawn.get(2).get(0), groups));
        assertEquals(Set.of("", "vela_anteriore", "vela_media", "vela_posteriore", "cime"), shown(drawn.get(2).get(2), groups));
        String[] galleonGroups = {"", "all", "vela_anteriore", "vela_ag", "vela_ap", "vela_pp", "vela_pg", "cime"};
        assertEquals(Set.of("", "vela_anteriore", "vela_ag", "vela_ap", "vela_pp", "vela_pg", "cime"), shown(drawn.get(3).get(2), galleonGroups));
        // Hull parts spawn on the ships' first tick; every kind draws nothing.
        ships.forEach(AbstractShipEntity::method_5773);
        List<class_1297> parts = world.getEntities().stream().filter(e -> e instanceof AbstractHullPart).toList();
        // More than ten hull parts in total across the four ships, so every draw below runs on
        // several parts.
        assertTrue(parts.size() > 10);
        // An empty list means the renderer recorded no pass at all for the part.
        parts.forEach(part -> assertEquals(List.of(), draw(part, 0), part.toString()));
    }

    @Test
    void modelFollowsTheShipsTiltRudderSailAndBuild() {
        // Fills 81 × 41 columns, x from -40 to 40 and z from -20 to 20, with one block state at y
        // = -1 and another at y 0 to 3, so the ships summoned at different heights settle and move
        // over it.
        for (int x = -40; x <= 40; x++)
            for (int z = -20; z <= 20; z++) {
                world.method_8652(new class_2338(x, -1, z), class_2246.field_10340.method_9564(), 3);
                for (int y = 0; y < 4; y++) world.method_8652(new class_2338(x, y, z), class_2246.field_10382.method_9564(), 3);
            }
        cameraAt(0);
        AbstractShipEntity sailboat = summon("oak_sailboat", -30, 3.5), cog = summon("oak_cog", -12, 2.5),
                caravel = summon("oak_caravel", 5, 1.5), galleon = summon("oak_galleon", 28, 0);
        // The player is added to the world, then interacts with the sailboat. The input packet is
        // handed to the server's receiver as if it came from that player.
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        sailboat.method_5688(player, class_1268.field_5808);
        ServerPlayNetworking.deliver(player, new ShipInputPacket(1, 1));
        // Thirty world ticks with that input on the sailboat; the sail opening checked below
        // follows from this count.
        for (int i = 0; i < 30; i++) world.tick();
        // Roll and pitch are blended a quarter of the way from the last tick's; the caravel's and
        // the galleon's sail pass copies the hull's tilt.
        for (AbstractShipEntity ship : List.of(sailboat, cog, caravel, galleon)) {
            List<class_4597.Pass> passes = draw(ship, 0.25F);
            assertNotEquals(ship.getPrevRoll(), ship.getRoll());
            assertNotEquals(ship.getPrevPitch(), ship.getPitch());
            // The sailboat's and the cog's mask pass is read at group "all", and the caravel's and
            // the galleon's at group "".
            for (class_4597.Part part : List.of(passes.get(0).parts.get("all"), passes.get(1).parts.get(ship == sailboat || ship == cog ? "all" : ""))) {
                // A tick delta of 0.25 gives prev + 0.25 · (current − prev). For example, a
                // previous pitch of 2 and a current pitch of 6 give 3.
                assertEquals(ship.getPrevPitch() + 0.25F * (ship.getPitch() - ship.getPrevPitch()), part.pitch(), 1e-7);
                assertEquals(ship.getPrevRoll() + 0.25F * (ship.getRoll() - ship.getPrevRoll()), part.roll(), 1e-7);
            }
        }
        // Sailing with the helm over: the rudder turns, the panels fan out 5° more each per unit
        // of opening, and the ropes the sail covers hide (thresholds 0.2, 0.4, 0.6, 0.8).
        Map<String, class_4597.Part> parts = draw(sailboat, 0).get(0).parts;
        // After 30 ticks openSail is 30, so p = 0.3.
        float p = sailboat.getopenSail() / 100;
        assertEquals(0.3F, p, 1e-6);
        assertEquals(30 * DEG, parts.get("timone").yaw(), 1e-6);
        String[] panels = {"fase_seconda", "fase_terza", "fase_quarta", "fase_quinta", "fase_sesta"};
        // Panel i turns p · 5 · (i + 1) degrees. At p = 0.3, fase_seconda turns 1.5° and
        // fase_sesta turns 7.5°.
        for (int i = 0; i < panels.length; i++) assertEquals(p * 5 * (i + 1) * DEG, parts.get(panels[i]).pitch(), 1e-6, panels[i]);
        // At p = 0.3 only raccordo5 is missing among the seven names; every panel group is still
        // shown.
        assertEquals(Set.of("raccordo10", "raccordo15", "raccordo20", "fase_sesta_larga", "fase_quinta_larga", "fase_sesta_media"),
                shown(draw(sailboat, 0).get(0), "raccordo5", "raccordo10", "raccordo15", "raccordo20", "fase_sesta_larga", "fase_quinta_larga", "fase_sesta_media"));
        // Each caravel panel k turns k·p degrees (at least 3°), its 40bis stripes hide
        // from half open and its ropes one by one; the patch shows from 80% open.
        class_2487 saved = caravel.writeNbt(new class_2487());
        // OpenSail is rewritten to 60 in the saved data and read back, so p is 0.6.
        saved.method_10548("OpenSail", 60);
        caravel.readNbt(saved);
        parts = draw(caravel, 0).get(0).parts;
        // Panel 3 would turn 3 · 0.6 = 1.8°, below the 3° floor, so it turns −3°.
        assertEquals(-3 * DEG, parts.get("fase3").pitch(), 1e-6);
        // Panel 39 turns −39 · 0.6 = −23.4°.
        assertEquals(-39 * 0.6F * DEG, parts.get("mfase39").pitch(), 1e-6);
        // Panel 40 turns −40 · 0.6 = −24°.
        assertEquals(-40 * 0.6F * DEG, parts.get("pfase40").pitch(), 1e-6);
        // At 0.6 the visible set is pfase40, r16, mr11 and ar10. pfase40bis, toppa, r15, mr10 and
        // ar9 are all hidden.
        assertEquals(Set.of("pfase40", "r16", "mr11", "ar10"), shown(draw(caravel, 0).get(0), "pfase40", "pfase40bis", "toppa", "r15", "r16", "mr10", "mr11", "ar9", "ar10"));
        // Building step by step (step, under construction, sunk), then finished, then sunk.
        String[] names = {"chiglia", "bordo", "ponte", "scafo", "timone", "albero", "cime", "vela", "supporti"};
        // Each row gives the step, the under-construction flag, the sunk flag and the visible
        // groups. Step 1 shows only supporti, and each later step adds groups. Finishing drops
        // supporti, and sinking then drops vela.
        Object[][] states = {
                {1, true, false, "supporti"},
                {2, true, false, "chiglia bordo supporti"},
                {3, true, false, "chiglia bordo ponte scafo supporti"},
                {4, true, false, "chiglia bordo ponte scafo timone albero supporti"},
                {5, true, false, "chiglia bordo ponte scafo timone albero cime vela supporti"},
                {5, false, false, "chiglia bordo ponte scafo timone albero cime vela"},
                {5, false, true, "chiglia bordo ponte scafo timone albero cime"}};
        for (Object[] state : states) {
            sailboat.setStep((int) state[0]);
            sailboat.setConstructionStatus((boolean) state[1]);
            sailboat.setSinkedStatus((boolean) state[2]);
            // The message carries the expected names, so a failure shows which row broke.
            assertEquals(Set.of(((String) state[3]).split(" ")), shown(draw(sailboat, 0).get(0), names), state[3].toString());
        }
    }

    @Test
    void caravelHidesDetailByCameraRingAndFarClosedSailsDropTheirPattern() {
        // Both ships stand at x 0.5, and cameraAt moves the camera along the same line.
        AbstractShipEntity caravel = summon("oak_caravel", 0.5, 0), galleon = summon("oak_galleon", 0.5, 0);
        String far = "lod_fa lod_fm lod_fp bordo2 lod_ponte", veryFar = "farlod_fa farlod_fm farlod_fp lod_bordo farlod_ponte rialzo lod_cesto timone",
                remote = "cime lod_chiglia farlod_cesto";
        String[] names = (far + " " + veryFar + " " + remote).split(" ");
        // Rings past lod_module, √2 and 2 times lod_module.
        Object[][] rings = {{0.6, ""}, {1.2, far}, {1.8, far + " " + veryFar}, {2.4, far + " " + veryFar + " " + remote}};
        for (Object[] ring : rings) {
            // Offsetting x by ring · lod_module from the ships' x puts the camera that many units
            // away along the line.
            cameraAt(0.5 + (double) ring[0] * VelveMex.CONFIG.lod_module);
            Set<String> expected = new HashSet<>(List.of(names));
            // The first ring's empty string splits to {""}, which is not a name, so nothing is
            // removed and every group is expected.
            expected.removeAll(List.of(((String) ring[1]).split(" ")));
            assertEquals(expected, shown(draw(caravel, 0).get(0), names), "at " + ring[0]);
        }
        // Past the first ring a closed sail draws no pattern, even with enable_lod off; an open
        // sail shows its panels and pattern at any distance.
        for (AbstractShipEntity ship : List.of(caravel, galleon)) ship.setSailPattern(SailPattern.STRIPES);
        // The camera is still at the 2.4 ring from the loop above. This config is shared static
        // state, so finally restores it even when an assertion fails.
        VelveMex.CONFIG.enable_lod = false;
        try {
            assertEquals(Set.of(names), shown(draw(caravel, 0).get(0), names));
            // With the sail closed, both ships draw two passes and no pattern pass.
            assertEquals(2, draw(caravel, 0).size());
            assertEquals(2, draw(galleon, 0).size());
        } finally {
            VelveMex.CONFIG.enable_lod = true;
        }
        for (AbstractShipEntity ship : List.of(caravel, galleon)) {
            class_2487 saved = ship.writeNbt(new class_2487());
            // OpenSail 3 opens the sail, and the pattern pass returns at the same far distance.
            saved.method_10548("OpenSail", 3);
            ship.readNbt(saved);
            assertEquals(3, draw(ship, 0).size());
        }
        String sails = "lod_fa lod_fm lod_fp farlod_fa farlod_fm farlod_fp";
        // With lod enabled again and the camera still far, the sail panel groups of both distance
        // lists are drawn.
        assertEquals(Set.of(sails.split(" ")), shown(draw(caravel, 0).get(0), sails.split(" ")));
    }
}
