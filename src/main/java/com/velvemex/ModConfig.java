/*
 * Holds tunable settings as public mutable fields with inline defaults: five step values for each
 * of four ship types, feature switches, storm, sound and render LOD settings, and base ramming
 * damage per ship type. Nothing here checks ranges, so any holder of an instance can set, for
 * example, a negative step.
 */
package com.velvemex;

public class ModConfig {
    public int sailboat_step_1 = 10;
    public int sailboat_step_2 = 64;
    public int sailboat_step_3 = 64;
    public int sailboat_step_4 = 20;
    public int sailboat_step_5 = 25;

    public int cog_step_1 = 64;
    public int cog_step_2 = 300;
    public int cog_step_3 = 200;
    public int cog_step_4 = 60;
    public int cog_step_5 = 70;

    public int caravel_step_1 = 160;
    public int caravel_step_2 = 900;
    public int caravel_step_3 = 450;
    public int caravel_step_4 = 150;
    public int caravel_step_5 = 140;
    /**
     * In every group step 2 is at least as large as the others, and it rises with ship type: 64,
     * 300, 900, 3000 from sailboat to galleon.
     */
    public int galleon_step_1 = 500;
    public int galleon_step_2 = 3000;
    public int galleon_step_3 = 150;
    public int galleon_step_4 = 500;
    public int galleon_step_5 = 450;

    public boolean enable_block_collisions = false;
    public boolean enable_simplified_ship_management = false;
    public boolean creative_oneshot = false;
    public boolean storm_boats = false;
    public int storm_severity = 1;
    public int ship_sound = 100;
    public boolean enable_walkable_deck = true;
    public boolean enable_lod = true; // Render LOD
    public int lod_module = 84; // Render LOD
    /**
     * Base ramming damage grows with ship type: 8, 30, 60, 120 from sailboat to galleon.
     */
    public int sailboat_base_ram_dmg_hp = 8;  // Ramming Damage Configuration
    public int cog_base_ram_dmg_hp = 30;  // Ramming Damage Configuration
    public int caravel_base_ram_dmg_hp = 60;  // Ramming Damage Configuration
    public int galleon_base_ram_dmg_hp = 120;  // Ramming Damage Configuration
}
