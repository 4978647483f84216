/*
 * Runs a server and a client side by side in one process. The server summons and ticks a ship that
 * a server player rides, and a client player linked to that server player rides a client-side ship
 * of the same kind. Tests press keys or set input flags, fire the end-of-client-tick event, then
 * read the server ship or player, so each checks a client job end to end. The client object, its
 * player and its camera perspective are shared state that leaveWorld resets after each test; the
 * zoom test restores ShipCameraState.extraDistance itself.
 */
package com.velvemex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvemex.AbstractShipEntity;
import com.velvemex.ModEntities;
import com.velvemex.api.ShipMountable;
import com.velvemex.entities.subentities.HullPartInterface;
import com.velvemex.network.PlayerCtrlState;
import com.velvemex.network.ShipInputPacket;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4184;
import net.minecraft.class_5498;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Single player: a server with its ship and player, and the client's own ship and player. */
class ClientJobsTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 serverWorld = server.getOverworld();
    private final class_638 clientWorld = new class_638();
    private final class_310 client = class_310.method_1551();
    private final class_3222 serverPlayer = new class_3222(serverWorld);
    private final class_746 player = new class_746(clientWorld, serverPlayer);
    /**
     * Set in the constructor from the world after the summon command, since the command hands no
     * entity back.
     */
    private final AbstractShipEntity serverShip;
    private final AbstractShipEntity clientShip = ModEntities.OAK_SAILBOAT.method_5883(clientWorld);

    ClientJobsTest() {
        server.method_3734().method_44252(server.method_3739(), "summon shippy-ships:oak_sailboat");
        // The last entity in the world is the one just summoned.
        serverShip = (AbstractShipEntity) serverWorld.getEntities().getLast();
        serverShip.method_5773(); // spawns the hull parts
        // The server player mounts before any other player, so it is the ship's first player
        // passenger, the driver in the steering and eject tests.
        serverPlayer.method_5804(serverShip);
        player.method_5804(clientShip);
        // Client ticks act for this player; leaveWorld clears it again.
        client.field_1724 = player;
    }

    @AfterEach
    void leaveWorld() {
        // Clears the player and puts the perspective back to first person, so the next test starts
        // the same whatever this one changed.
        client.field_1724 = null;
        client.field_1690.setPerspective(class_5498.FIRST_PERSON);
    }

    private void clientTick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client); }

    /**
     * Each press counts once for the binding, and the single release afterwards leaves the key up
     * so no later tick sees it held.
     */
    private static void press(int key, int times) {
        for (int i = 0; i < times; i++) class_304.onKeyPressed(key);
        class_304.onKeyReleased(key);
    }

    @Test
    void keyBindingsAreRegisteredInTheirCategoryWithDefaultKeys() throws Exception {
        Map<String, Integer> expected = Map.of("key.shippy-ships.zoom_in", 265, "key.shippy-ships.zoom_out", 264,
                "key.shippy-ships.eject_passengers", 266, "key.shippy-ships.isPressingCtrl", 86);
        List<class_304> bindings = KeyBindingHelper.getModKeyBindings();
        // Exactly four mod bindings, each of which must be one of the expected translation keys,
        // since an unknown key's expected value is null and fails the comparison.
        assertEquals(4, bindings.size());
        JsonObject lang;
        try (InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/assets/shippy-ships/lang/en_us.json"), StandardCharsets.UTF_8)) {
            lang = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (class_304 binding : bindings) {
            assertEquals(expected.get(binding.getTranslationKey()), binding.getDefaultKey(), binding.getTranslationKey());
            assertEquals("key.categories.velvemex", binding.getCategory());
            // The language file must name both the binding and its category.
            assertTrue(lang.has(binding.getTranslationKey()) && lang.has(binding.getCategory()));
        }
    }

    @Test
    void theFirstPassengerSteersTheServerShip() {
        class_3222 rider = new class_3222(serverWorld);
        // This rider mounts after the server player, so its input packet below moves nothing:
        // rudder and sail stay at 0.
        rider.method_5804(serverShip);
        ServerPlayNetworking.deliver(rider, new ShipInputPacket(1.0F, 1.0F));
        serverShip.method_5773();
        assertEquals(0.0F, serverShip.getRudderAngle());
        assertEquals(0.0F, serverShip.getopenSail());

        // Input flags on the client player; the tick event sends them to the server, where only
        // the first passenger's input turns the rudder and opens the sail.
        player.field_3913.field_3910 = true;
        player.field_3913.field_3908 = true;
        clientTick();
        serverShip.method_5773();
        // Turn input 1 moves the rudder by 2, less the 1 it springs back each tick.
        assertEquals(1.0F, serverShip.getRudderAngle());
        assertTrue(serverShip.getopenSail() > 0.0F);
    }

    @Test
    void ejectUnseatsAllButTheDriverEquipmentAndHull() {
        class_3222 rider = new class_3222(serverWorld);
        rider.method_5804(serverShip);
        Swivel swivel = new Swivel(serverWorld);
        assertTrue(swivel.method_5804(serverShip));
        // Hull parts ride as passengers, two for the oak sailboat, and must still be aboard after
        // the eject.
        List<class_1297> hull = serverShip.method_5685().stream().filter(e -> e instanceof HullPartInterface).toList();
        assertEquals(2, hull.size());
        client.field_1690.setPerspective(class_5498.FIRST_PERSON);

        // One press of the eject binding, handled on the next client tick.
        press(266, 1);
        clientTick();
        // The second player is unseated, while the driver stays first and the swivel and both hull
        // parts keep riding.
        assertFalse(rider.method_5765());
        assertEquals(serverPlayer, serverShip.method_5685().get(0));
        assertTrue(swivel.method_5854() == serverShip && hull.stream().allMatch(e -> e.method_5854() == serverShip));
    }

    @Test
    void ctrlStateReachesTheServerOnEachChange() {
        // Down, then up, each followed by a tick, so the server must see both changes rather than
        // only a final state.
        class_304.onKeyPressed(86);
        clientTick();
        assertTrue(PlayerCtrlState.isDown(serverPlayer));
        class_304.onKeyReleased(86);
        clientTick();
        assertFalse(PlayerCtrlState.isDown(serverPlayer));
    }

    @Test
    void zoomMovesTheDetachedShipCameraBackClippedByBlocks() {
        // extraDistance is static, so its value is saved here and put back in finally.
        float before = ShipCameraState.extraDistance;
        try {
            // Zoom is checked with the detached back view.
            client.field_1690.setPerspective(class_5498.THIRD_PERSON_BACK);
            // Three presses add 1.5, so each press moves the camera 0.5 back.
            press(264, 3);
            clientTick();
            assertEquals(before + 1.5F, ShipCameraState.extraDistance);
            // Forty presses forward, 20 blocks in all, stop at the 2.0 floor instead of going
            // below it.
            press(265, 40);
            clientTick();
            assertEquals(2.0F, ShipCameraState.extraDistance);
            // 99.8 + 0.5 would give 100.3; the result is held at the 100.0 ceiling.
            ShipCameraState.extraDistance = 99.8F;
            press(264, 1);
            clientTick();
            assertEquals(100.0F, ShipCameraState.extraDistance);

            // Looking south (+Z) from eyes at z 0.5: the camera goes back along -Z.
            ShipCameraState.extraDistance = 5.0F;
            player.method_5814(0.5, 64, 0.5);
            class_4184 camera = new class_4184();
            // Third-person camera update for the player on the ship, with a tick delta of 0.
            camera.method_19321(clientWorld, player, true, false, 0.0F);
            assertEquals(0.5 - 5.0, camera.getPos().field_1350, 1e-6);
            player.method_5848(); // off the ship: the vanilla 4 blocks
            camera.method_19321(clientWorld, player, true, false, 0.0F);
            assertEquals(0.5 - 4.0, camera.getPos().field_1350, 1e-6);
            player.method_5804(clientShip);
            // A stone block between the eyes and the spot 5 blocks back, so the camera has to stop
            // short of it.
            clientWorld.method_8652(new class_2338(0, 65, -3), class_2246.field_10340.method_9564(), 3);
            camera.method_19321(clientWorld, player, true, false, 0.0F);
            // The 0.2 box round the camera stops at the block's face, z -2.
            assertEquals(-2.0 + 0.1, camera.getPos().field_1350, 1e-6);
        } finally {
            ShipCameraState.extraDistance = before;
        }
    }

    /** Mounted equipment: a ShipMountable passenger. */
    private static final class Swivel extends class_1297 implements ShipMountable {
        /**
         * -1 until the ship assigns a slot through setMountSlot.
         */
        private int slot = -1;

        /**
         * Borrows the item entity type only to construct a plain entity; the empty overrides below
         * give it no tracked data and no saved fields.
         */
        Swivel(class_1937 world) { super(class_1299.ITEM, world); }

        @Override protected void method_5693(class_2945.class_9222 builder) { }

        @Override protected void method_5749(class_2487 nbt) { }

        @Override protected void method_5652(class_2487 nbt) { }

        @Override public int getMountSlot() { return slot; }

        @Override public void setMountSlot(int slot) { this.slot = slot; }
    }
}
