package com.velvemex;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

// Indicate that this class is an event bus subscriber
@EventBusSubscriber(modid = "shippy_ships")
public class Config {

    // Create a ModConfigSpec builder
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // Integer config for sailboat manual step 1
    public static final ModConfigSpec.IntValue SAILBOAT_STEP_1 = BUILDER.defineInRange(
            "sailboat_step_1", 10, 0, 100000000);

    // Integer config for sailboat manual step 2
    public static final ModConfigSpec.IntValue SAILBOAT_STEP_2 = BUILDER.defineInRange(
            "sailboat_step_2", 64, 0, 100000000);

    // Integer config for sailboat manual step 3
    public static final ModConfigSpec.IntValue SAILBOAT_STEP_3 = BUILDER.defineInRange(
            "sailboat_step_3", 64, 0, 100000000);

    // Integer config for sailboat manual step 4
    public static final ModConfigSpec.IntValue SAILBOAT_STEP_4 = BUILDER.defineInRange(
            "sailboat_step_4", 20, 0, 100000000);

    // Integer config for sailboat manual step 5
    public static final ModConfigSpec.IntValue SAILBOAT_STEP_5 = BUILDER.defineInRange(
            "sailboat_step_5", 25, 0, 100000000);


    // integer config for cog manual step 1
    public static final ModConfigSpec.IntValue COG_STEP_1 = BUILDER.defineInRange(
            "cog_step_1", 64, 0, 100000000);

    // integer config for cog manual step 2
    public static final ModConfigSpec.IntValue COG_STEP_2 = BUILDER.defineInRange(
            "cog_step_2", 300, 0, 100000000);

    // integer config for cog manual step 3
    public static final ModConfigSpec.IntValue COG_STEP_3 = BUILDER.defineInRange(
            "cog_step_3", 200, 0, 100000000);

    // integer config for cog manual step 4
    public static final ModConfigSpec.IntValue COG_STEP_4 = BUILDER.defineInRange(
            "cog_step_4", 60, 0, 100000000);

    // integer config for cog manual step 5
    public static final ModConfigSpec.IntValue COG_STEP_5 = BUILDER.defineInRange(
            "cog_step_5", 70, 0, 100000000);


    // integer config for caravel manual step 1
    public static final ModConfigSpec.IntValue CARAVEL_STEP_1 = BUILDER.defineInRange(
            "caravel_step_1", 160, 0, 100000000);

    // integer config for caravel manual step 2
    public static final ModConfigSpec.IntValue CARAVEL_STEP_2 = BUILDER.defineInRange(
            "caravel_step_2", 900, 0, 100000000);

    // integer config for caravel manual step 3
    public static final ModConfigSpec.IntValue CARAVEL_STEP_3 = BUILDER.defineInRange(
            "caravel_step_3", 450, 0, 100000000);

    // integer config for caravel manual step 4
    public static final ModConfigSpec.IntValue CARAVEL_STEP_4 = BUILDER.defineInRange(
            "caravel_step_4", 150, 0, 100000000);

    // integer config for caravel manual step 5
    public static final ModConfigSpec.IntValue CARAVEL_STEP_5 = BUILDER.defineInRange(
            "caravel_step_5", 140, 0, 100000000);


    // a boolean config for enabling, or disabling, block collisions
    public static final ModConfigSpec.BooleanValue ENABLE_BLOCK_COLLISION = BUILDER.define(
            "enable_block_collisions", false);


    // a boolean config for using a simplified ship management system
    public static final ModConfigSpec.BooleanValue ENABLE_SIMPLIFIED_SHIP_MANAGEMENT = BUILDER.define(
            "enable_simplified_ship_management", false);

    // Build the final configuration specification
    public static final ModConfigSpec SPEC = BUILDER.build();

    // safe variables, will be used in game, not at load / save
    public static int sailboat_step_1;
    /**
     * The lowercase fields below are plain copies of the spec values above, read in game code so
     * that each use avoids calling get() on the spec. Until onLoad first runs they hold Java
     * defaults, so every step reads 0, not the configured defaults such as 10 or 64.
     */
    public static int sailboat_step_2;
    public static int sailboat_step_3;
    public static int sailboat_step_4;
    public static int sailboat_step_5;
    
    /**
     * Cog copies. defineInRange keeps each spec value between 0 and 100,000,000, so these ints
     * stay in that range once loaded.
     */
    public static int cog_step_1;
    public static int cog_step_2;
    public static int cog_step_3;
    public static int cog_step_4;
    public static int cog_step_5;

    /**
     * Caravel copies, held to the same 0 to 100,000,000 range as the sailboat and cog steps.
     */
    public static int caravel_step_1;
    public static int caravel_step_2;
    public static int caravel_step_3;
    public static int caravel_step_4;
    public static int caravel_step_5;

    /**
     * Starts false before loading, which matches the spec default, so collisions stay off either
     * way until a loaded config turns them on.
     */
    public static boolean enable_block_collisions;

    /**
     * Also false before loading, matching its spec default.
     */
    public static boolean enable_simplified_ship_management;

    // Subscribe to the ModConfigEvent to load and bake configurations
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        
        // Every handled config event copies all values again, so a reloaded file replaces the
        // previous copies. The event is not checked for which config it belongs to. A new spec
        // entry needs both a field above and a line here, or its field keeps its Java default.
        sailboat_step_1 = SAILBOAT_STEP_1.get();
        sailboat_step_2 = SAILBOAT_STEP_2.get();
        sailboat_step_3 = SAILBOAT_STEP_3.get();
        sailboat_step_4 = SAILBOAT_STEP_4.get();
        sailboat_step_5 = SAILBOAT_STEP_5.get();

        cog_step_1 = COG_STEP_1.get();
        cog_step_2 = COG_STEP_2.get();
        cog_step_3 = COG_STEP_3.get();
        cog_step_4 = COG_STEP_4.get();
        cog_step_5 = COG_STEP_5.get();

        caravel_step_1 = CARAVEL_STEP_1.get();
        caravel_step_2 = CARAVEL_STEP_2.get();
        caravel_step_3 = CARAVEL_STEP_3.get();
        caravel_step_4 = CARAVEL_STEP_4.get();
        caravel_step_5 = CARAVEL_STEP_5.get();

        // The spec key is "enable_block_collisions" (plural) while the constant is singular; the
        // config file uses the key.
        enable_block_collisions = ENABLE_BLOCK_COLLISION.get();

        enable_simplified_ship_management = ENABLE_SIMPLIFIED_SHIP_MANAGEMENT.get();
    }
}
