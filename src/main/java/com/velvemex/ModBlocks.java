/*
 * Creates and registers six blocks, each with a same-named block item, through one private helper
 * called from static field initializers, so registration happens once, when the class first
 * initializes. register() then adds flammability and fuel values for four of them and adds all six
 * to an item group listener. ModBlockEntities reads four of these fields, so initializing it also
 * initializes this class.
 */
package com.velvemex;

import com.velvemex.blockentities.caravelbuilder.CaravelBuilder;
import com.velvemex.blockentities.cogbuilder.CogBuilder;
import com.velvemex.blockentities.galleonbuilder.GalleonBuilder;
import com.velvemex.blockentities.shipbuilder.ShipBuilder;
import com.velvemex.blocks.BollardBlock;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * The four builder blocks and the deco block share identical settings; only BOLLARD differs.
     */
    public static final class_2248 SHIP_BUILDER = register(
            "ship_builder",
            ShipBuilder::new,
            class_4970.class_2251.method_9637()
                    .method_9626(class_2498.field_11547)
                    .method_9629(2.0f, 3.0f)
                    .method_50013(),
            true
    );

    public static final class_2248 COG_BUILDER = register(
        "cog_builder",
        CogBuilder::new,
        class_4970.class_2251.method_9637()
                .method_9626(class_2498.field_11547)
                .method_9629(2.0f, 3.0f)
                .method_50013(),
        true
    );

    public static final class_2248 CARAVEL_BUILDER = register(
        "caravel_builder",
        CaravelBuilder::new,
        class_4970.class_2251.method_9637()
                .method_9626(class_2498.field_11547)
                .method_9629(2.0f, 3.0f)
                .method_50013(),
        true
    );

    public static final class_2248 SHIP_BUILDER_DECO = register(
        "ship_builder_deco",
        ShipBuilderDeco::new,
        class_4970.class_2251.method_9637()
                .method_9626(class_2498.field_11547)
                .method_9629(2.0f, 3.0f)
                .method_50013(),
        true
    );

    /**
     * Unlike the others, this uses class_2498.field_11533, 3.0f instead of 2.0f as the first
     * method_9629 argument, and method_22488 in place of method_50013.
     */
    public static final class_2248 BOLLARD = register(
    	"bollard",
    	BollardBlock::new,
    	class_4970.class_2251.method_9637()
    			.method_9626(class_2498.field_11533)
    			.method_9629(3.0f, 3.0f)
    			.method_22488(),
    	true
    );

    public static final class_2248 GALLEON_BUILDER = register(
    	"galleon_builder",
    	GalleonBuilder::new,
    	class_4970.class_2251.method_9637()
    			.method_9626(class_2498.field_11547)
    			.method_9629(2.0f, 3.0f)
    			.method_50013(),
    	true
    );

    /**
     * Builds the block from settings through the factory, optionally registers a class_1747
     * wrapping it in class_7923.field_41178, then registers the block in class_7923.field_41175
     * and hands back that call's result. For example, name "bollard" gives the pair
     * ("shippy-ships", "bollard") for both item and block. Every field in this class passes true,
     * so every block gets an item.
     */
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> blockFactory, class_4970.class_2251 settings, boolean shouldRegisterItem) {
        // Create the identifier for the block
        class_2960 blockId = class_2960.method_60655("shippy-ships", name);
        // Create the block instance
        class_2248 block = blockFactory.apply(settings);

        // Sometimes, you may not want to register an item for the block.
        // Eg: if it's a technical block like `minecraft:air` or `minecraft:end_gateway`
        if (shouldRegisterItem) {
            // Items are registered in their own registry, but the ID
            // can be the same.
            class_2960 itemId = class_2960.method_60655("shippy-ships", name);

            // The item wraps the block instance just created, with default class_1792.class_1793
            // settings, and is registered before the block itself.
            class_1747 blockItem = new class_1747(block, new class_1792.class_1793());
            class_2378.method_10230(class_7923.field_41178, itemId, blockItem);
        }

        // The static field receives whatever this call returns, not the local variable directly.
        return class_2378.method_10230(class_7923.field_41175, blockId, block);
    }

    /**
     * Burn 5 and spread 20 go to the four builder-style blocks; GALLEON_BUILDER and BOLLARD are
     * not added as flammable here.
     */
    public static void registerFlammables() {
        FlammableBlockRegistry registry = FlammableBlockRegistry.getDefaultInstance();
        registry.add(SHIP_BUILDER, 5, 20);
        registry.add(COG_BUILDER, 5, 20);
        registry.add(CARAVEL_BUILDER, 5, 20);
        registry.add(SHIP_BUILDER_DECO, 5, 20);
    }

    /**
     * The same four blocks become fuel at 300 ticks each, which is 15 seconds at 20 ticks per
     * second; GALLEON_BUILDER and BOLLARD are not fuels here.
     */
    public static void registerFuels() {
        FuelRegistry.INSTANCE.add(SHIP_BUILDER, 300);
        FuelRegistry.INSTANCE.add(COG_BUILDER, 300);
        FuelRegistry.INSTANCE.add(CARAVEL_BUILDER, 300);
        FuelRegistry.INSTANCE.add(SHIP_BUILDER_DECO, 300);
    }

    /**
     * Only a listener is registered now; it adds all six blocks when the class_7706.field_40197
     * group's entries are built.
     */
    public static void registerCreativeTab() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> {
            content.method_45421(SHIP_BUILDER);
            content.method_45421(COG_BUILDER);
            content.method_45421(CARAVEL_BUILDER);
            content.method_45421(GALLEON_BUILDER);
            content.method_45421(SHIP_BUILDER_DECO);
            content.method_45421(BOLLARD);
        });
    }

    /**
     * The first access to this class, such as this call, runs the static initializers, so all six
     * blocks and their items are registered before the flammable, fuel and item group steps use
     * them.
     */
    public static void register() {
        registerFlammables();
        registerFuels();
        registerCreativeTab();
    }
}
