/*
 * Connects the client side of the mod to NeoForge. init attaches handlers to the mod event bus,
 * and those handlers register reload listeners, key mappings, container screens and entity
 * renderers as each registration event fires. Client setup registers the packet handler and the
 * health HUD, then subscribes a per-tick handler on the game event bus. The four key mappings are
 * static fields filled during key registration and read by the tick handler. The tick handler
 * drains their queued presses to send eject requests and to change the ship camera distance held
 * in ShipCameraState.
 */
package com.velvemex.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.velvemex.AbstractShipEntity;
import com.velvemex.ModEntities;
import com.velvemex.VelveMex;
import com.velvemex.client.mesh.PatternMeshReloadListener;
import com.velvemex.client.mesh.SailMeshReloadListener;
import com.velvemex.client.mesh.ShipMeshReloadListener;
import com.velvemex.client.mesh.VanillaPatternRawReloadListener;
import com.velvemex.inventory.ShipContainerMenu;
import com.velvemex.inventory.ShipDoubleLargeContainerMenu;
import com.velvemex.inventory.ShipLargeContainerMenu;
import com.velvemex.inventory.ShipMenuType;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class ClientSetup {
    /**
     * Category translation key shared by all four mappings, so they are grouped together on the
     * controls screen.
     */
    private static final String SHIPPY_CATEGORY = "key.categories.velvemex";

    /**
     * These fields stay null until onRegisterKeyMappings runs. The tick handler dereferences them,
     * so it relies on key registration having happened before ticks are handled.
     */
    public static KeyMapping zoomIn;
    public static KeyMapping zoomOut;
    public static KeyMapping ejectPassengers;
    public static KeyMapping isPressingCtrl;

    /**
     * Only adds listeners and registers nothing itself. It must receive the mod's own bus, because
     * the registration events below fire on that bus and not on NeoForge.EVENT_BUS.
     */
    public static void init(IEventBus modEventBus) {
        modEventBus.addListener(ClientSetup::onClientSetup);
        modEventBus.addListener(ClientSetup::onRegisterRenderers);
        modEventBus.addListener(ClientSetup::onRegisterMenuScreens);
        modEventBus.addListener(ClientSetup::onRegisterKeyMappings);
        modEventBus.addListener(ClientSetup::onRegisterReloadListeners);
        // The method reference lets the bus infer the event type from the parameter of
        // registerModelLayers.
        modEventBus.addListener(ModEntityModelLayers::registerModelLayers);
    }

    /**
     * Each listener class adds itself to the event through its own register method.
     */
    private static void onRegisterReloadListeners(RegisterClientReloadListenersEvent event) {
        VanillaPatternRawReloadListener.register(event);
        ShipMeshReloadListener.register(event);
        SailMeshReloadListener.register(event);
        PatternMeshReloadListener.register(event);
    }

    private static void onClientSetup(FMLClientSetupEvent event) {
        ClientPacketHandler.register();
        ShipHealthHudRenderer.register();
        // The tick handler goes on the game bus because ClientTickEvent is a game event. It is
        // added only here, so no tick is handled before client setup has run.
        NeoForge.EVENT_BUS.addListener(ClientSetup::onClientTick);
        VelveMex.LOGGER.info("VelveMex client loading...");
    }

    private static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // Default bindings are the up arrow, down arrow, Page Up and V. KEYSYM means each default
        // is a keyboard key code that players can rebind.
        zoomIn = new KeyMapping(
                "key.shippy_ships.zoom_in",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_UP,
                SHIPPY_CATEGORY
        );
        zoomOut = new KeyMapping(
                "key.shippy_ships.zoom_out",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_DOWN,
                SHIPPY_CATEGORY
        );
        ejectPassengers = new KeyMapping(
                "key.shippy_ships.eject_passengers",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_PAGE_UP,
                SHIPPY_CATEGORY
        );

        isPressingCtrl = new KeyMapping(
                "key.shippy_ships.is_pressing_ctrl",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_V,
                SHIPPY_CATEGORY
        );

        // A mapping only appears on the controls screen and receives presses once it is registered
        // with the event.
        event.register(zoomIn);
        event.register(zoomOut);
        event.register(ejectPassengers);
        event.register(isPressingCtrl);
    }

    private static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        // There is no player on menus or while a world is loading, so there is nothing to control.
        if (mc.player == null) return;
        // Eject presses made while not on a ship are dropped, so boarding later ejects no one.
        if (!(mc.player.getVehicle() instanceof AbstractShipEntity)) {
            while (ejectPassengers.consumeClick()) { }
            return;
        }

        // Each queued click sends one packet, so two presses within a single tick send two eject
        // requests. This runs before the camera check, so ejecting works in any view.
        while (ejectPassengers.consumeClick()) {
            ClientPacketHandler.sendEjectPassengers();
        }
        // Zoom presses made in first person are not consumed here. They stay queued on the
        // mappings and take effect on the first tick after the view leaves first person.
        if (mc.options.getCameraType().isFirstPerson()) {
            return;
        }

        // Each press pulls the camera 0.5 closer, never below MIN_DISTANCE. For example, three
        // presses in one tick starting at 3.0 give 1.5, unless MIN_DISTANCE is higher, in which
        // case the value stops there.
        while (zoomIn.consumeClick()) {
            ShipCameraState.extraDistance = Math.max(
                    ShipCameraState.extraDistance - 0.5F,
                    ShipCameraState.MIN_DISTANCE);
        }

        // Mirror of zoom in: each press adds 0.5, capped at MAX_DISTANCE.
        while (zoomOut.consumeClick()) {
            ShipCameraState.extraDistance = Math.min(
                    ShipCameraState.extraDistance + 0.5F,
                    ShipCameraState.MAX_DISTANCE);
        }
    }

    /**
     * Binds each ship menu type to its screen, so a menu of that type opened on the client is
     * shown with the matching screen. The typed lambda parameters tie each menu class to the
     * constructor that accepts it.
     */
    private static void onRegisterMenuScreens(RegisterMenuScreensEvent event) {
        event.register(ShipMenuType.SHIP_CONTAINER.get(),
                (ShipContainerMenu menu, Inventory playerInventory, Component title) ->
                        new ShipContainerScreen(menu, playerInventory, title));

        event.register(ShipMenuType.SHIP_LARGE_CONTAINER.get(),
                (ShipLargeContainerMenu menu, Inventory playerInventory, Component title) ->
                        new ShipLargeContainerScreen(menu, playerInventory, title));

        event.register(ShipMenuType.SHIP_DOUBLE_LARGE_CONTAINER.get(),
                (ShipDoubleLargeContainerMenu menu, Inventory playerInventory, Component title) ->
                        new ShipDoubleLargeContainerScreen(menu, playerInventory, title));
    }

    /**
     * Every hull comes in nine wood variants, and all variants of a hull share one renderer class.
     * An entity type registered in ModEntities but missing here has no renderer to draw it.
     */
    private static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.OAK_SAILBOAT.get(), SailboatRenderer::new);
        event.registerEntityRenderer(ModEntities.SPRUCE_SAILBOAT.get(), SailboatRenderer::new);
        event.registerEntityRenderer(ModEntities.BIRCH_SAILBOAT.get(), SailboatRenderer::new);
        event.registerEntityRenderer(ModEntities.ACACIA_SAILBOAT.get(), SailboatRenderer::new);
        event.registerEntityRenderer(ModEntities.DARK_OAK_SAILBOAT.get(), SailboatRenderer::new);
        event.registerEntityRenderer(ModEntities.MANGROVE_SAILBOAT.get(), SailboatRenderer::new);
        event.registerEntityRenderer(ModEntities.CHERRY_SAILBOAT.get(), SailboatRenderer::new);
        event.registerEntityRenderer(ModEntities.JUNGLE_SAILBOAT.get(), SailboatRenderer::new);
        event.registerEntityRenderer(ModEntities.BAMBOO_SAILBOAT.get(), SailboatRenderer::new);

        // All cog variants use CogRenderer.
        event.registerEntityRenderer(ModEntities.OAK_COG.get(), CogRenderer::new);
        event.registerEntityRenderer(ModEntities.SPRUCE_COG.get(), CogRenderer::new);
        event.registerEntityRenderer(ModEntities.BIRCH_COG.get(), CogRenderer::new);
        event.registerEntityRenderer(ModEntities.ACACIA_COG.get(), CogRenderer::new);
        event.registerEntityRenderer(ModEntities.DARK_OAK_COG.get(), CogRenderer::new);
        event.registerEntityRenderer(ModEntities.MANGROVE_COG.get(), CogRenderer::new);
        event.registerEntityRenderer(ModEntities.CHERRY_COG.get(), CogRenderer::new);
        event.registerEntityRenderer(ModEntities.JUNGLE_COG.get(), CogRenderer::new);
        event.registerEntityRenderer(ModEntities.BAMBOO_COG.get(), CogRenderer::new);

        // All caravel variants use CaravelRenderer.
        event.registerEntityRenderer(ModEntities.OAK_CARAVEL.get(), CaravelRenderer::new);
        event.registerEntityRenderer(ModEntities.SPRUCE_CARAVEL.get(), CaravelRenderer::new);
        event.registerEntityRenderer(ModEntities.BIRCH_CARAVEL.get(), CaravelRenderer::new);
        event.registerEntityRenderer(ModEntities.ACACIA_CARAVEL.get(), CaravelRenderer::new);
        event.registerEntityRenderer(ModEntities.DARK_OAK_CARAVEL.get(), CaravelRenderer::new);
        event.registerEntityRenderer(ModEntities.MANGROVE_CARAVEL.get(), CaravelRenderer::new);
        event.registerEntityRenderer(ModEntities.CHERRY_CARAVEL.get(), CaravelRenderer::new);
        event.registerEntityRenderer(ModEntities.JUNGLE_CARAVEL.get(), CaravelRenderer::new);
        event.registerEntityRenderer(ModEntities.BAMBOO_CARAVEL.get(), CaravelRenderer::new);
    }
}
