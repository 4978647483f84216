/*
 * Initializes the mod by loading a JSON config into the shared static CONFIG, then registering
 * entities, items, network handling, a menu type, blocks, block entities and sounds, and adding
 * the sail pattern items to an item group. Config loading parses the file into a JSON tree and
 * fills in any top-level keys it lacks, taking them from a default ModConfig serialized the same
 * way. It then deserializes that tree into CONFIG. saveConfig writes CONFIG back to the same file
 * and is public, so other code can call it.
 */
package com.velvemex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.velvemex.inventory.ShipMenuType;
import com.velvemex.network.ServerPacketHandler;
import com.velvemex.sound.ModSounds;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_7706;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VelveMex implements ModInitializer {
    public static final String MOD_ID = "shippy-ships";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until loadConfig runs at the start of onInitialize, and every path through loadConfig
     * assigns it.
     */
    public static ModConfig CONFIG;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved once, when the class loads, as shippy-ships.json inside the loader's config
     * directory.
     */
    private static final File CONFIG_FILE =
            new File(FabricLoader.getInstance().getConfigDir().toFile(), "shippy-ships.json");

    @Override
    public void onInitialize() {

        // Runs before any of the registration calls below, so CONFIG is already set when they run.
        loadConfig();

        ModEntities.register();
        ModItems.registerModItems();

        // The listener runs only when this group's entries are built, and it adds the items in the
        // order listed.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {

            entries.method_45421(ModItems.BASE_SAIL_PATTERN);
            entries.method_45421(ModItems.BRICK_SAIL_PATTERN);
            entries.method_45421(ModItems.CHECKER_SAIL_PATTERN);
            entries.method_45421(ModItems.CIRCLE_SAIL_PATTERN);
            entries.method_45421(ModItems.CREEPER_SAIL_PATTERN);
            entries.method_45421(ModItems.CROSS_SAIL_PATTERN);
            entries.method_45421(ModItems.STRAIGHT_CROSS_SAIL_PATTERN);
            entries.method_45421(ModItems.FLOW_SAIL_PATTERN);
            entries.method_45421(ModItems.FLOWER_SAIL_PATTERN);
            entries.method_45421(ModItems.GLOBE_SAIL_PATTERN);
            entries.method_45421(ModItems.GUSTER_SAIL_PATTERN);
            entries.method_45421(ModItems.LARGE_CHECKER_SAIL_PATTERN);
            entries.method_45421(ModItems.LARGE_STRIPES_SAIL_PATTERN);
            entries.method_45421(ModItems.MOJANG_SAIL_PATTERN);
            entries.method_45421(ModItems.PIGLIN_SAIL_PATTERN);
            entries.method_45421(ModItems.RHOMBUS_SAIL_PATTERN);
            entries.method_45421(ModItems.SKULL_SAIL_PATTERN);
            entries.method_45421(ModItems.STRIPES_SAIL_PATTERN);
            entries.method_45421(ModItems.VANILLA_STRIPES_SAIL_PATTERN);

        });
        ServerPacketHandler.register();
        ShipMenuType.init();
        ModBlocks.register();
        ModBlockEntities.register();
        ModSounds.init();

        LOGGER.info("VelveMex loading...");
    }

    /**
     * A missing file writes the defaults. An empty file parses to null and is treated as an empty
     * object, so every default is filled in and saved. A read error, or a file that is not a JSON
     * object of config values, falls back to defaults and leaves the file untouched.
     */
    private void loadConfig() {
        if (CONFIG_FILE.exists()) {
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                JsonObject userJson = GSON.fromJson(reader, JsonObject.class);
                if (userJson == null) userJson = new JsonObject();

                boolean updated = mergeMissingFields(userJson);

                // Keys in the file that ModConfig does not declare stay in the tree. Because
                // saveConfig writes CONFIG and not this tree, a later save drops those keys from
                // the file.
                CONFIG = GSON.fromJson(userJson, ModConfig.class);

                if (updated) {
                    LOGGER.info("[VelveMex] Config file updated with missing parameters, file saved.");
                    saveConfig();
                }

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                CONFIG = new ModConfig();
            }
        } else {
            CONFIG = new ModConfig();
            saveConfig();
        }
    }

    /**
     * Only top-level keys are compared, and nested objects are not merged. A key present with any
     * value, even null, counts as set. Example: with defaults {a, b} and a file holding {a: 5}, b
     * is added with its default and the method returns true; a file holding both keys returns
     * false.
     */
    private boolean mergeMissingFields(JsonObject userJson) {
        ModConfig defaults = new ModConfig();
        JsonObject defaultJson = GSON.toJsonTree(defaults).getAsJsonObject();
        boolean changed = false;

        for (String key : defaultJson.keySet()) {
            if (!userJson.has(key)) {
                JsonElement defaultValue = defaultJson.get(key);
                userJson.add(key, defaultValue);
                LOGGER.info("[VelveMex] Added missing parameter in config file, added: {} = {}", key, defaultValue);
                changed = true;
        }
    }
    return changed;
    }

    public static void saveConfig() {
        // FileWriter creates or truncates the file. A write failure is only printed, so callers
        // cannot tell that the save failed.
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(CONFIG, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
