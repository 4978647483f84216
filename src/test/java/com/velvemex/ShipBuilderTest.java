/*
 * Drives each builder block the way a player would, all through one simulated server, overworld
 * and player. The helpers hold a stack in the main hand, right-click the block at a given position
 * and then read three results: the last chat message, the held stack's count and the ship entities
 * near the block. Chat text is compared in the form "key[args]". Each test places every builder at
 * a new x, so their frame ships never share a search box. Step sizes come from the live config, so
 * the tests follow any change to ModConfig.
 */
package com.velvemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velvemex.network.CtrlStatePayload;
import java.util.List;
import java.util.Set;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3965;
import net.minecraft.class_7225;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** The four builders, the decorative builder and the bollard, used as a player uses them. */
class ShipBuilderTest {
    /** A builder, its ship kind, its message prefix, the wood it is fed and its "destroyed" message. */
    record Kind(class_2248 block, String ship, String key, String wood, String planks, String destroyed) {
        /**
         * The key is "info.shippy-ships." plus the kind's key and the name, so for the cog
         * msg("progress") is "info.shippy-ships.cog_builder.progress".
         */
        String msg(String name) { return "info.shippy-ships." + key + "." + name; }

        int needed(int step) throws ReflectiveOperationException {
            // Reads the public int field "<ship>_step_<step>" of VelveMex.CONFIG by reflection,
            // for example "galleon_step_3". A renamed config field makes this throw and fails the
            // test.
            return ModConfig.class.getField(ship + "_step_" + step).getInt(VelveMex.CONFIG);
        }
    }

    /**
     * The expected "destroyed" text is compared with the shown message exactly as it stands, so
     * for the cog it is a plain sentence and for the others a key followed by "[]".
     */
    static final List<Kind> KINDS = List.of(
            new Kind(ModBlocks.SHIP_BUILDER, "sailboat", "ship_builder", "oak", "oak_planks", "info.shippy-ships.ship_builder.destroyed[]"),
            new Kind(ModBlocks.COG_BUILDER, "cog", "cog_builder", "spruce", "spruce_planks", "The ship was destroyed! Starting over."),
            new Kind(ModBlocks.CARAVEL_BUILDER, "caravel", "caravel_builder", "bamboo", "bamboo_planks", "info.shippy-ships.caravel_builder.destroyed[]"),
            new Kind(ModBlocks.GALLEON_BUILDER, "galleon", "galleon_builder", "dark_oak", "dark_oak_planks", "info.shippy-ships.galleon_builder.destroyed[]"));

    /**
     * JUnit makes a new instance for each test method, so every test starts with its own server,
     * world and player.
     */
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.getOverworld();
    final class_3222 player = new class_3222(world);

    /**
     * Aims at the centre of the block's top face, with the last flag saying the hit is not inside
     * the block.
     */
    static class_3965 hit(class_2338 pos) { return new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false); }

    /** The player, turned to yaw, places the block at (x, 64, 0). */
    class_2338 place(class_2248 block, int x, float yaw) {
        class_2338 pos = new class_2338(x, 64, 0);
        player.method_36456(yaw);
        // The block picks its state, and with it its facing, from a placement context built on the
        // player's current yaw. Flag 3 then both notifies neighbours and syncs clients.
        world.method_8652(pos, block.method_9605(new class_1750(player, class_1268.field_5808, hit(pos))), 3);
        return pos;
    }

    class_1799 hold(String item, int count) {
        // A null item clears the hand. The stack that is returned is the same object the hand
        // holds, so callers can read its count after each click.
        class_1799 stack = item == null ? class_1799.field_8037 : new class_1799(class_1802.byName(item), count);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    class_1269 click(class_2338 pos) { return world.method_8320(pos).onUse(world, player, hit(pos)); }

    /**
     * Reads the newest chat message, so it throws if the player has not been sent anything yet.
     */
    String shown() { return player.messages.get(player.messages.size() - 1).toString(); }

    /**
     * Looks for ship entities in the block's cube grown by one block on every side.
     */
    List<AbstractShipEntity> ships(class_2338 pos) { return world.method_18467(AbstractShipEntity.class, new class_238(pos).method_1014(1.0)); }

    /** A builder placed and started with one log of the kind's wood, and the frame ship it summoned. */
    AbstractShipEntity start(Kind k, class_2338 pos) {
        hold(log(k), 1);
        click(pos);
        // The one log both chooses the wood and counts as the first log of step 1, as the build
        // test's "- 1" for step 1 relies on.
        return ships(pos).get(0);
    }

    /**
     * Bamboo is fed as bamboo_block; every other wood is fed as "<wood>_log".
     */
    static String log(Kind k) { return k.wood.equals("bamboo") ? "bamboo_block" : k.wood + "_log"; }

    static Set<class_238> rails(boolean alongX) {
        // The outline is two rails six sixteenths high. When alongX is true they span the full x
        // range at z 1/16 to 7/16 and 9/16 to 15/16; when it is false the same rails lie across z.
        return alongX ? Set.of(new class_238(0, 0, 0.0625, 1, 0.375, 0.4375), new class_238(0, 0, 0.5625, 1, 0.375, 0.9375))
                : Set.of(new class_238(0.0625, 0, 0, 0.4375, 0.375, 1), new class_238(0.5625, 0, 0, 0.9375, 0.375, 1));
    }

    /**
     * A set is used, so the order of the outline's boxes does not matter.
     */
    Set<class_238> outline(class_2338 pos) { return Set.copyOf(world.method_8320(pos).getOutlineShape(world, pos).getBoundingBoxes()); }

    @Test
    void placedBuilderFacesThePlayerAndTurnsItsOutline() {
        // Player yaw 0 looks south, 90 west, 180 north, 270 east; the builder faces back at them.
        List<class_2350> facing = List.of(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
        int x = 0;
        for (Kind k : KINDS) {
            for (int turn = 0; turn < 4; turn++) {
                // Each placement moves four blocks along x, giving 16 separate builders over the
                // four kinds.
                class_2338 pos = place(k.block, x += 4, turn * 90f);
                assertEquals(facing.get(turn), world.method_8320(pos).method_11654(class_2383.field_11177), k.key);
                assertNotNull(world.method_8321(pos));
                // Yaw 0 and 180 give a builder facing north or south with rails along x; yaw 90
                // and 270 give rails along z.
                assertEquals(rails(turn % 2 == 0), outline(pos), k.key + " " + turn);
            }
        }
    }

    @Test
    void rightClicksBuildTheShip() throws ReflectiveOperationException {
        // Both arrays are indexed by step. items[0] is unused, and items[1] and items[2] are
        // filled in for each kind at 220. hints[step + 1] is the hint shown once a step is done.
        String[] items = {null, null, null, "iron_nugget", "white_wool", "honeycomb"};
        String[] hints = {"choose_log", "add_logs", "add_planks", "add_iron_nuggets", "add_wool", "add_wax"};
        int x = 0;
        for (Kind k : KINDS) {
            class_2338 pos = place(k.block, x += 16, 0f);
            hold(null, 0);
            // With an empty hand the click still succeeds and only asks for a log.
            assertEquals(class_1269.field_5812, click(pos));
            assertEquals(k.msg("choose_log") + "[]", shown());
            class_1799 stone = hold("stone", 1);
            click(pos);
            assertEquals(k.msg("error") + "[" + k.msg("choose_log") + "[]]", shown());
            // An item that is not a log is refused without being used, and no frame appears.
            assertEquals(1, stone.method_7947());
            assertTrue(ships(pos).isEmpty());

            AbstractShipEntity ship = start(k, pos);
            assertEquals(k.msg("wood_set") + "[info.shippy-ships.wood." + k.wood + "[]]", shown());
            assertEquals("shippy-ships:" + k.wood + "_" + k.ship, class_7923.field_41177.getId(ship.getType()).toString());
            assertTrue(ship.getConstructionStatus());
            assertEquals(1, ship.getStep());
            // The frame faces 180, because the builder was placed by a player at yaw 0.
            assertEquals(180f, ship.method_36454());
            class_1799 birch = hold("birch_log", 5);
            click(pos);
            assertEquals(k.msg("wrong_wood") + "[info.shippy-ships.wood." + k.wood + "[]]", shown());
            // A log of the wrong wood is refused, and all five stay in the hand.
            assertEquals(5, birch.method_7947());
            hold(null, 0);
            click(pos);
            // The status lists the wood, the current hint and the count so far, which is 1 from
            // the starting log.
            assertEquals(k.msg("building") + "[info.shippy-ships.wood." + k.wood + "[], " + k.msg("add_logs") + "[], 1]", shown());

            items[1] = log(k);
            items[2] = k.planks;
            for (int step = 1; step <= 5; step++) {
                // Step 1 needs one log fewer because the starting log already counts. With a
                // config value of 10, step 1 holds 10 logs and step 2 holds 11 planks.
                int needed = k.needed(step) - (step == 1 ? 1 : 0);
                class_1799 stack = hold(items[step], needed + 1);
                // needed - 1 clicks each use one item and leave the step one short. For step 2
                // with a value of 10, the progress reads "9, 10".
                for (int i = 1; i < needed; i++) click(pos);
                assertEquals(k.msg("progress") + "[" + (needed - 1 + (step == 1 ? 1 : 0)) + ", " + k.needed(step) + "]", shown());
                assertEquals(step, ship.getStep());
                click(pos);
                // The finishing click leaves exactly the one extra item that was held, which shows
                // no click used more than one item.
                assertEquals(1, stack.method_7947(), k.key + " step " + step);
                assertEquals(step < 5 ? k.msg("step_complete") + "[" + k.msg(hints[step + 1]) + "[]]" : k.msg("ship_ready") + "[]", shown());
                // Every step up to 4 moves on to the next one; step 5 stays at 5 once the ship is
                // ready.
                assertEquals(step < 5 ? step + 1 : 5, ship.getStep());
            }
            assertFalse(ship.getConstructionStatus());
            hold(null, 0);
            click(pos);
            // After a finished build, the builder starts over and asks for a log again.
            assertEquals(k.msg("choose_log") + "[]", shown());

            // The next build, here by a creative player who keeps the log, gets a new frame.
            player.method_31549().field_7477 = true;
            class_1799 log = hold(log(k), 1);
            click(pos);
            player.method_31549().field_7477 = false;
            assertEquals(1, log.method_7947());
            assertEquals(2, ships(pos).size());
            assertFalse(ship.getConstructionStatus());
            assertEquals(5, ship.getStep());
            // A creative player's log is not used up. The old, finished ship is left as it was,
            // and the new frame is the second ship found in the box.
            assertTrue(ships(pos).get(1).getConstructionStatus());
        }
    }

    @Test
    void ctrlFeedsTheWholeStackUntilThePlayerLeaves() throws ReflectiveOperationException {
        // With the ctrl state on for this player, one click feeds the whole held stack.
        ServerPlayNetworking.deliver(player, new CtrlStatePayload(true));
        int x = 0;
        class_2338 pos = null;
        for (Kind k : KINDS) {
            pos = place(k.block, x += 16, 0f);
            AbstractShipEntity ship = start(k, pos);
            class_1799 logs = hold(log(k), 64);
            click(pos);
            // The feed stops at whatever step 1 still needs after the starting log, or at the 64
            // held, whichever is smaller.
            int used = Math.min(64, k.needed(1) - 1);
            assertEquals(64 - used, logs.method_7947(), k.key);
            // The step moves on only when the stack covered all that step 1 needed.
            assertEquals(used == k.needed(1) - 1 ? 2 : 1, ship.getStep());
        }
        // Disconnecting clears the ctrl state, so the last builder, the galleon, takes just one
        // dark oak log for a click.
        new class_3244(server, player).onDisconnected();
        class_1799 logs = hold("dark_oak_log", 64);
        click(pos);
        assertEquals(63, logs.method_7947());
    }

    @Test
    void lostBuilderOrShip() {
        int x = 0;
        for (Kind k : KINDS) {
            class_2338 pos = place(k.block, x += 16, 0f);
            AbstractShipEntity frame = start(k, pos);
            world.tick();
            assertFalse(frame.method_31481());
            // Breaking the builder without drops removes its frame by the next tick.
            world.method_22352(pos, false);
            world.tick();
            assertTrue(frame.method_31481(), k.key);

            pos = place(k.block, x += 16, 0f);
            // This time the frame is discarded while the builder stays.
            start(k, pos).method_31472();
            class_1799 logs = hold(log(k), 3);
            click(pos);
            assertEquals(k.destroyed, shown());
            // The builder only reports the loss and takes none of the three logs; the next
            // empty-hand click starts over.
            assertEquals(3, logs.method_7947());
            hold(null, 0);
            click(pos);
            assertEquals(k.msg("choose_log") + "[]", shown());
        }
    }

    @Test
    void savedBuilderLoadsItsBuild() {
        int x = 0;
        for (Kind k : KINDS) {
            class_2338 pos = place(k.block, x += 16, 0f);
            AbstractShipEntity ship = start(k, pos);
            hold(log(k), 2);
            click(pos);
            // Two more clicks put the count at 3, counting the starting log.
            click(pos);
            class_2487 saved = world.method_8321(pos).method_38244(class_7225.class_7874.EMPTY);
            world.method_8652(pos, world.method_8320(pos), 3);
            class_2586 loaded = world.method_8321(pos);
            loaded.read(saved, class_7225.class_7874.EMPTY);
            // The saved NBT is read back into the block entity at the position, and writing it
            // again must give the same tag.
            assertEquals(saved, loaded.method_38244(class_7225.class_7874.EMPTY));
            hold(null, 0);
            click(pos);
            // The loaded builder still knows its wood, its step and its count of 3.
            assertEquals(k.msg("building") + "[info.shippy-ships.wood." + k.wood + "[], " + k.msg("add_logs") + "[], 3]", shown());
            ship.method_31472();
            click(pos);
            // It also still points to its ship, so when that ship is discarded the builder reports
            // the loss.
            assertEquals(k.destroyed, shown());
        }
    }

    @Test
    void decorativeBuilderAndBollard() {
        class_2338 deco = place(ModBlocks.SHIP_BUILDER_DECO, 0, 90f);
        assertEquals(class_2350.field_11034, world.method_8320(deco).method_11654(class_2383.field_11177));
        // At yaw 90 the decorative builder faces east with rails along z, like the working
        // builders, but it has no block entity.
        assertEquals(rails(false), outline(deco));
        assertNull(world.method_8321(deco));
        hold("oak_log", 1);
        // The click returns PASS and summons no ship, even with a log in hand.
        assertEquals(class_1269.field_5811, click(deco));
        assertTrue(ships(deco).isEmpty());

        class_2338 bollard = place(ModBlocks.BOLLARD, 4, 0f);
        double[][] boxes = {{2, 0, 2, 14, 3, 14}, {4, 3, 4, 12, 7, 12}, {1, 10, 1, 15, 16, 15},
                {4, 7, 4, 7, 10, 7}, {4, 7, 9, 7, 10, 12}, {9, 7, 4, 12, 10, 7}, {9, 7, 9, 12, 10, 12}};
        Set<class_238> expected = new java.util.HashSet<>();
        for (double[] b : boxes) expected.add(new class_238(b[0] / 16, b[1] / 16, b[2] / 16, b[3] / 16, b[4] / 16, b[5] / 16));
        assertEquals(expected, outline(bollard));
    }

    @Test
    void functionalTabHoldsAllSixBlocks() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
        // The event for the functional tab is fired on an empty entry list. The six block items
        // must be added in this exact order: the four builders, then the decorative builder, then
        // the bollard.
        assertEquals(List.of(ModBlocks.SHIP_BUILDER.method_8389(), ModBlocks.COG_BUILDER.method_8389(), ModBlocks.CARAVEL_BUILDER.method_8389(),
                ModBlocks.GALLEON_BUILDER.method_8389(), ModBlocks.SHIP_BUILDER_DECO.method_8389(), ModBlocks.BOLLARD.method_8389()), entries.getItems());
    }
}
