/*
 * Sets up the ship mod's client side once at startup. It registers model layers, mesh reload
 * listeners, a renderer factory for each hull-part, rammer and ship entity type, packet handlers,
 * container screens and the health HUD, then four key bindings in one category. The bindings are
 * kept in static fields and read by an end-of-tick callback. That callback sends eject presses
 * through ClientPacketHandler.sendEjectPassengers and changes ShipCameraState.extraDistance for
 * zoom. It acts only while the local player rides an AbstractShipEntity, and zoom works only
 * outside first person.
 */
package com.velvemex;

import com.velvemex.client.CaravelRenderer;
import com.velvemex.client.ClientPacketHandler;
import com.velvemex.client.CogRenderer;
import com.velvemex.client.HullPartRenderer;
import com.velvemex.client.ModEntityModelLayers;
import com.velvemex.client.SailboatRenderer;
import com.velvemex.client.ShipCameraState;
import com.velvemex.client.ShipContainerScreen;
import com.velvemex.client.ShipDoubleLargeContainerScreen;
import com.velvemex.client.ShipHealthHudRenderer;
import com.velvemex.client.ShipLargeContainerScreen;
import com.velvemex.client.mesh.PatternMeshReloadListener;
import com.velvemex.client.mesh.SailMeshReloadListener;
import com.velvemex.client.mesh.ShipMeshReloadListener;
import com.velvemex.client.mesh.VanillaPatternRawReloadListener;
import com.velvemex.inventory.ShipMenuType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3929;
import net.minecraft.class_5619;

@Environment(EnvType.CLIENT)
public class VelveMexClient implements ClientModInitializer {
    /**
     * These are static so the tick callback can read them. They stay null until onInitializeClient
     * assigns them, so nothing should read them before client initialization.
     */
    public static class_304 zoomIn;
    public static class_304 zoomOut;
    public static class_304 ejectPassengers;
    public static class_304 isPressingCtrl;

    /**
     * Everything here is registration except the tick callback, whose body runs later on every
     * client tick, not during this call.
     */
    @Override
    public void onInitializeClient() {
        // Register baked model layers before the renderers
        ModEntityModelLayers.registerModelLayers();

        // Register vanilla pattern raw reload listener
        VanillaPatternRawReloadListener.register();

        // Register resource reload listeners
        ShipMeshReloadListener.register();
        SailMeshReloadListener.register();
        PatternMeshReloadListener.register();

        // Register hull part and rammer renderers
        class_5619.method_32173(ModEntities.SAILBOAT_HULL_PART, HullPartRenderer::new);
        // Rammer entities reuse HullPartRenderer, the same factory as the hull parts.
        class_5619.method_32173(ModEntities.SAILBOAT_RAMMER, HullPartRenderer::new);
        class_5619.method_32173(ModEntities.COG_HULL_PART, HullPartRenderer::new);
        class_5619.method_32173(ModEntities.COG_UPPER_HULL_PART, HullPartRenderer::new);
        class_5619.method_32173(ModEntities.COG_RAMMER, HullPartRenderer::new);
        class_5619.method_32173(ModEntities.COG_RAMMER_SMALL, HullPartRenderer::new);
        class_5619.method_32173(ModEntities.CARAVEL_HULL_PART, HullPartRenderer::new);
        class_5619.method_32173(ModEntities.CARAVEL_UPPER_HULL_PART, HullPartRenderer::new);
        class_5619.method_32173(ModEntities.CARAVEL_UPPER_HULL_PART_SMALL, HullPartRenderer::new);
        class_5619.method_32173(ModEntities.CARAVEL_RAMMER, HullPartRenderer::new);

        // Register sailboat renderers for all wood types
        class_5619.method_32173(ModEntities.OAK_SAILBOAT, SailboatRenderer::new);
        // Each wood variant is a separate entity type, so each one is paired on its own rather
        // than once per ship class.
        class_5619.method_32173(ModEntities.SPRUCE_SAILBOAT, SailboatRenderer::new);
        class_5619.method_32173(ModEntities.BIRCH_SAILBOAT, SailboatRenderer::new);
        class_5619.method_32173(ModEntities.ACACIA_SAILBOAT, SailboatRenderer::new);
        class_5619.method_32173(ModEntities.DARK_OAK_SAILBOAT, SailboatRenderer::new);
        class_5619.method_32173(ModEntities.PALE_OAK_SAILBOAT, SailboatRenderer::new);
        class_5619.method_32173(ModEntities.MANGROVE_SAILBOAT, SailboatRenderer::new);
        class_5619.method_32173(ModEntities.CHERRY_SAILBOAT, SailboatRenderer::new);
        class_5619.method_32173(ModEntities.JUNGLE_SAILBOAT, SailboatRenderer::new);
        class_5619.method_32173(ModEntities.BAMBOO_SAILBOAT, SailboatRenderer::new);

        // Register Cog renderers for all wood types
        class_5619.method_32173(ModEntities.OAK_COG, CogRenderer::new);
        class_5619.method_32173(ModEntities.SPRUCE_COG, CogRenderer::new);
        class_5619.method_32173(ModEntities.BIRCH_COG, CogRenderer::new);
        class_5619.method_32173(ModEntities.ACACIA_COG, CogRenderer::new);
        class_5619.method_32173(ModEntities.DARK_OAK_COG, CogRenderer::new);
        class_5619.method_32173(ModEntities.PALE_OAK_COG, CogRenderer::new);
        class_5619.method_32173(ModEntities.MANGROVE_COG, CogRenderer::new);
        class_5619.method_32173(ModEntities.CHERRY_COG, CogRenderer::new);
        class_5619.method_32173(ModEntities.JUNGLE_COG, CogRenderer::new);
        class_5619.method_32173(ModEntities.BAMBOO_COG, CogRenderer::new);

        // Register Caravel renderers for all wood types
        class_5619.method_32173(ModEntities.OAK_CARAVEL, CaravelRenderer::new);
        class_5619.method_32173(ModEntities.SPRUCE_CARAVEL, CaravelRenderer::new);
        class_5619.method_32173(ModEntities.BIRCH_CARAVEL, CaravelRenderer::new);
        class_5619.method_32173(ModEntities.ACACIA_CARAVEL, CaravelRenderer::new);
        class_5619.method_32173(ModEntities.DARK_OAK_CARAVEL, CaravelRenderer::new);
        class_5619.method_32173(ModEntities.PALE_OAK_CARAVEL, CaravelRenderer::new);
        class_5619.method_32173(ModEntities.MANGROVE_CARAVEL, CaravelRenderer::new);
        class_5619.method_32173(ModEntities.CHERRY_CARAVEL, CaravelRenderer::new);
        class_5619.method_32173(ModEntities.JUNGLE_CARAVEL, CaravelRenderer::new);
        class_5619.method_32173(ModEntities.BAMBOO_CARAVEL, CaravelRenderer::new);

        // Register packet handlers for client-side sync
        ClientPacketHandler.register();

        // Register screen handlers for all ship containers
        class_3929.method_17542(ShipMenuType.SHIP_CONTAINER, ShipContainerScreen::new);
        // Each of the three menu sizes gets its own screen class, keyed by its ShipMenuType.
        class_3929.method_17542(ShipMenuType.SHIP_LARGE_CONTAINER, ShipLargeContainerScreen::new);
        class_3929.method_17542(ShipMenuType.SHIP_DOUBLE_LARGE_CONTAINER, ShipDoubleLargeContainerScreen::new);

        // Register health HUD renderer
        ShipHealthHudRenderer.register();

        VelveMex.LOGGER.info("VelveMex client loading...");
        // One shared category, named by the identifier "shippy-ships:velvemex", groups all four
        // bindings below.
        class_304.class_11900 shippyCategory = class_304.class_11900.method_74698(class_2960.method_60655("shippy-ships", "velvemex"));
        // The integer argument is the binding's default key code. The four bindings differ only in
        // translation key and in that default.
        zoomIn = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.shippy-ships.zoom_in",
                class_3675.class_307.field_1668,
                265,
                shippyCategory));

        zoomOut = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.shippy-ships.zoom_out",
                class_3675.class_307.field_1668,
                264,
                shippyCategory));

        ejectPassengers = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.shippy-ships.eject_passengers",
                class_3675.class_307.field_1668,
                266,
                shippyCategory));

        isPressingCtrl = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.shippy-ships.isPressingCtrl",
                class_3675.class_307.field_1668,
                341,
                shippyCategory));

        // Runs at the end of every client tick. Each while loop calls method_1436 until it returns
        // false, so every press queued since the last tick is handled once, even when several
        // arrive in the same tick.
        ClientTickEvents.END_CLIENT_TICK.register((client) -> {
            // Returning here skips all key handling, including the draining below.
            if (client.field_1724 == null) return;

            // Key handling applies only while method_5854() returns an AbstractShipEntity;
            // instanceof is false for null, so no separate null check is needed. Eject presses made
            // off a ship are dropped, so boarding later ejects no one.
            if (!(client.field_1724.method_5854() instanceof AbstractShipEntity)) {
                while (ejectPassengers.method_1436()) { }
                return;
            }

            // One packet goes out per queued press: two eject presses in a tick call
            // sendEjectPassengers twice.
            while (ejectPassengers.method_1436()) {
                ClientPacketHandler.sendEjectPassengers();
            }

            // Camera zoom only applies outside first person
            if (client.field_1690.method_31044().method_31034()) return;
            // The returns above also skip this loop, so zoom presses made in first person or off a
            // ship are not consumed here. Each press subtracts 0.5, clamped at the minimum:
            // starting at MIN_DISTANCE + 0.25, one press gives max(MIN_DISTANCE - 0.25,
            // MIN_DISTANCE) = MIN_DISTANCE.
            while (zoomIn.method_1436()) {
                ShipCameraState.extraDistance = Math.max(ShipCameraState.extraDistance - 0.5f, ShipCameraState.MIN_DISTANCE);
            }
            // Runs after zoom-in in the same tick, so one press of each cancels out unless a clamp
            // was hit: 2.0 goes to 1.5 and back to 2.0, assuming both values lie within the
            // limits.
            while (zoomOut.method_1436()) {
                ShipCameraState.extraDistance = Math.min(ShipCameraState.extraDistance + 0.5f, ShipCameraState.MAX_DISTANCE);
            }
        });
    }
}
