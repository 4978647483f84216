/*
 * Client start-up registers model layers, mesh reload listeners, entity renderers, menu screens,
 * the ship health HUD, packet handling and four key bindings. It then adds an end-of-tick handler
 * that acts on those keys. The handler runs only while the local player rides a ship. It sends one
 * eject packet per queued eject press and, outside first person, moves
 * ShipCameraState.extraDistance in 0.5 steps between 2 and 100. The bindings live in public static
 * fields so other client code can read them after initialisation.
 */
package com.velvemex.client;

import com.velvemex.AbstractShipEntity;
import com.velvemex.ModEntities;
import com.velvemex.VelveMex;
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
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class VelveMexClient implements ClientModInitializer {

    /**
     * Null until onInitializeClient stores the binding returned by KeyBindingHelper.
     */
    public static class_304 zoomIn;
    public static class_304 zoomOut;
    public static class_304 ejectPassengers;
    public static class_304 isPressingCtrl;

    @Override
    public void onInitializeClient() {

        ModEntityModelLayers.registerModelLayers();
        VanillaPatternRawReloadListener.register();
        ShipMeshReloadListener.register();
        SailMeshReloadListener.register();
        PatternMeshReloadListener.register();

        // Custom hull part entity renderers
        EntityRendererRegistry.register(ModEntities.SAILBOAT_HULL_PART, HullPartRenderer::new);
        // Rammers, decks and upper parts all share HullPartRenderer with the hull parts, so
        // another part type needs just one more line of this form.
        EntityRendererRegistry.register(ModEntities.SAILBOAT_RAMMER, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.COG_HULL_PART, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.COG_UPPER_HULL_PART, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.COG_RAMMER, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.COG_RAMMER_SMALL, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.CARAVEL_HULL_PART, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.CARAVEL_UPPER_HULL_PART, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.CARAVEL_UPPER_HULL_PART_SMALL, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.CARAVEL_RAMMER, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.GALLEON_DECK_PART, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.GALLEON_TALL_DECK_PART, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.GALLEON_UPPER_DECK_PART, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.GALLEON_DECK_PART_II, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.GALLEON_HULL_PART, HullPartRenderer::new);
        // ...and the rammer parts.
        EntityRendererRegistry.register(ModEntities.GALLEON_RAMMER, HullPartRenderer::new);
        EntityRendererRegistry.register(ModEntities.GALLEON_RAMMER_SMALL, HullPartRenderer::new);

        // Per-wood sailboat renderers
        EntityRendererRegistry.register(ModEntities.OAK_SAILBOAT, SailboatRenderer::new);
        // All nine wood variants of a ship class map to that class's single renderer, so
        // wood-specific differences must come from the renderer or the entity, not from this
        // mapping.
        EntityRendererRegistry.register(ModEntities.SPRUCE_SAILBOAT, SailboatRenderer::new);
        EntityRendererRegistry.register(ModEntities.BIRCH_SAILBOAT, SailboatRenderer::new);
        EntityRendererRegistry.register(ModEntities.ACACIA_SAILBOAT, SailboatRenderer::new);
        EntityRendererRegistry.register(ModEntities.DARK_OAK_SAILBOAT, SailboatRenderer::new);
        EntityRendererRegistry.register(ModEntities.MANGROVE_SAILBOAT, SailboatRenderer::new);
        EntityRendererRegistry.register(ModEntities.CHERRY_SAILBOAT, SailboatRenderer::new);
        EntityRendererRegistry.register(ModEntities.JUNGLE_SAILBOAT, SailboatRenderer::new);
        EntityRendererRegistry.register(ModEntities.BAMBOO_SAILBOAT, SailboatRenderer::new);

        // Per-wood cog renderers
        EntityRendererRegistry.register(ModEntities.OAK_COG, CogRenderer::new);
        EntityRendererRegistry.register(ModEntities.SPRUCE_COG, CogRenderer::new);
        EntityRendererRegistry.register(ModEntities.BIRCH_COG, CogRenderer::new);
        EntityRendererRegistry.register(ModEntities.ACACIA_COG, CogRenderer::new);
        EntityRendererRegistry.register(ModEntities.DARK_OAK_COG, CogRenderer::new);
        EntityRendererRegistry.register(ModEntities.MANGROVE_COG, CogRenderer::new);
        EntityRendererRegistry.register(ModEntities.CHERRY_COG, CogRenderer::new);
        EntityRendererRegistry.register(ModEntities.JUNGLE_COG, CogRenderer::new);
        EntityRendererRegistry.register(ModEntities.BAMBOO_COG, CogRenderer::new);

        // Per-wood caravel renderers
        EntityRendererRegistry.register(ModEntities.OAK_CARAVEL, CaravelRenderer::new);
        EntityRendererRegistry.register(ModEntities.SPRUCE_CARAVEL, CaravelRenderer::new);
        EntityRendererRegistry.register(ModEntities.BIRCH_CARAVEL, CaravelRenderer::new);
        EntityRendererRegistry.register(ModEntities.ACACIA_CARAVEL, CaravelRenderer::new);
        EntityRendererRegistry.register(ModEntities.DARK_OAK_CARAVEL, CaravelRenderer::new);
        EntityRendererRegistry.register(ModEntities.MANGROVE_CARAVEL, CaravelRenderer::new);
        EntityRendererRegistry.register(ModEntities.CHERRY_CARAVEL, CaravelRenderer::new);
        EntityRendererRegistry.register(ModEntities.JUNGLE_CARAVEL, CaravelRenderer::new);
        EntityRendererRegistry.register(ModEntities.BAMBOO_CARAVEL, CaravelRenderer::new);

        // Per-wood galleon renderers
        EntityRendererRegistry.register(ModEntities.OAK_GALLEON, GalleonRenderer::new);
        EntityRendererRegistry.register(ModEntities.SPRUCE_GALLEON, GalleonRenderer::new);
        EntityRendererRegistry.register(ModEntities.BIRCH_GALLEON, GalleonRenderer::new);
        EntityRendererRegistry.register(ModEntities.ACACIA_GALLEON, GalleonRenderer::new);
        EntityRendererRegistry.register(ModEntities.DARK_OAK_GALLEON, GalleonRenderer::new);
        EntityRendererRegistry.register(ModEntities.MANGROVE_GALLEON, GalleonRenderer::new);
        EntityRendererRegistry.register(ModEntities.CHERRY_GALLEON, GalleonRenderer::new);
        EntityRendererRegistry.register(ModEntities.JUNGLE_GALLEON, GalleonRenderer::new);
        EntityRendererRegistry.register(ModEntities.BAMBOO_GALLEON, GalleonRenderer::new);

        // Register client packet handling.
        ClientPacketHandler.register();

        // Register menu screens
        class_3929.method_17542(ShipMenuType.SHIP_CONTAINER, ShipContainerScreen::new);
        // Links each ship menu type to its screen. The constructor references fit the (menu,
        // player inventory, title) constructors these screens declare.
        class_3929.method_17542(ShipMenuType.SHIP_LARGE_CONTAINER, ShipLargeContainerScreen::new);
        class_3929.method_17542(ShipMenuType.SHIP_DOUBLE_LARGE_CONTAINER, ShipDoubleLargeContainerScreen::new);
        class_3929.method_17542(ShipMenuType.SHIP_4XL_CONTAINER, Ship4XLContainerScreen::new);

        ShipHealthHudRenderer.register();

        VelveMex.LOGGER.info("VelveMex client loading...");

        // The translation key for the controls-menu category that all four bindings appear under.
        String shippyCategory = "key.categories.velvemex";
        // Each default is a keyboard key code given as a raw number; players can rebind all four.
        zoomIn = KeyBindingHelper.registerKeyBinding(
                new class_304("key.shippy-ships.zoom_in", class_3675.class_307.field_1668, 265,shippyCategory));
        zoomOut = KeyBindingHelper.registerKeyBinding(
                new class_304("key.shippy-ships.zoom_out", class_3675.class_307.field_1668, 264, shippyCategory));
        ejectPassengers = KeyBindingHelper.registerKeyBinding(
                new class_304("key.shippy-ships.eject_passengers", class_3675.class_307.field_1668, 266, shippyCategory));
        isPressingCtrl = KeyBindingHelper.registerKeyBinding(
                new class_304("key.shippy-ships.isPressingCtrl", class_3675.class_307.field_1668, 86, shippyCategory));

                // Runs at the end of every client tick. Each check below returns early, so their
                // order decides which keys still act.
                ClientTickEvents.END_CLIENT_TICK.register((client) -> {
                    if (client.field_1724 == null)
                        return;
                    // Nothing below runs unless the player's vehicle is a ship. Eject presses made
                    // off a ship are dropped, so they eject no one once the player boards.
                    if (!(client.field_1724.method_5854() instanceof AbstractShipEntity)) {
                        while (ejectPassengers.method_1436()) { }
                        return;
                    }

                    // method_1436 returns true once per queued press, so this sends one eject
                    // request for each press since the last tick, not one per tick the key is
                    // held.
                    while (ejectPassengers.method_1436()) {
                        ClientPacketHandler.sendEjectPassengers();
                    }

                    // Eject is handled before this check, so it works in every view, while zoom
                    // presses are left unread in first person.
                    if (client.field_1690.method_31044().method_31034()) {
                        // Zooming only applies outside the first-person view.
                        return;
                    }

                        while (zoomIn.method_1436()) {
                            // Each press moves the camera 0.5 closer, floored at 2.0. Three
                            // presses in one tick from 3.0 give 2.5, 2.0, 2.0.
                            ShipCameraState.extraDistance = Math.max(ShipCameraState.extraDistance - 0.5F, ShipCameraState.MIN_DISTANCE);
                        }

                        // Zoom-in presses are drained first. So at 2.0, one press of each in the
                        // same tick ends at 2.5: the in step is clamped before the out step adds
                        // 0.5.
                        while (zoomOut.method_1436()) {
                            // Each press moves the camera 0.5 farther, capped at 100.0.
                            ShipCameraState.extraDistance = Math.min(ShipCameraState.extraDistance + 0.5F, ShipCameraState.MAX_DISTANCE);
                        }

                });
    }
}
