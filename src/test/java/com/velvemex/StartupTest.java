/*
 * Checks what the mod's startup leaves behind: per-namespace id counts in several registries,
 * three client-to-server payload types that each have a server receiver, the ordered pattern items
 * added to one item group, and the config file. The config test calls the non-public loadConfig by
 * reflection on fresh VelveMex instances against hand-written file contents. Its finally block
 * puts a default config back into VelveMex.CONFIG and onto disk, so later tests start from
 * defaults.
 */
package com.velvemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvemex.network.CtrlStatePayload;
import com.velvemex.network.EjectPassengersPayload;
import com.velvemex.network.ShipInputPacket;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import org.junit.jupiter.api.Test;

class StartupTest {
    /**
     * Only ids whose namespace matches exactly are counted, so vanilla entries and the mod's other
     * namespace never add to a count.
     */
    private static long count(class_2378<?> registry, String namespace) {
        return registry.getIds().stream().filter(id -> id.getNamespace().equals(namespace)).count();
    }

    @Test
    void startRegistersEverything() {
        assertEquals(53, count(class_7923.field_41177, "shippy-ships"));
        assertEquals(19 + 6, count(class_7923.field_41178, "shippy-ships"));
        assertEquals(6, count(class_7923.field_41175, "shippy-ships"));
        assertEquals(4, count(class_7923.field_41181, "shippy-ships"));
        // This registry is counted under "velvemex" rather than "shippy-ships", so entries under
        // the other namespace would not show here.
        assertEquals(4, count(class_7923.field_41187, "velvemex"));
        assertEquals(3, count(class_7923.field_41172, "shippy-ships"));
        // Each payload id needs both a play client-to-server type and a server receiver; the id
        // text is the failure message, so a failure names the payload.
        for (class_8710.class_9154<?> id : List.of(ShipInputPacket.TYPE, EjectPassengersPayload.TYPE, CtrlStatePayload.TYPE)) {
            assertTrue(PayloadTypeRegistry.playC2S().get(id) != null && ServerPlayNetworking.hasReceiver(id), id.toString());
        }
    }

    @Test
    void ingredientsTabGetsThePatternItemsInOrder() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Invokes this item group's modify event directly on an empty entries object, so only the
        // listeners for that one group fill it.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).invoker().modifyEntries(entries);
        List<class_1792> expected = List.of(ModItems.BASE_SAIL_PATTERN, ModItems.BRICK_SAIL_PATTERN, ModItems.CHECKER_SAIL_PATTERN,
                ModItems.CIRCLE_SAIL_PATTERN, ModItems.CREEPER_SAIL_PATTERN, ModItems.CROSS_SAIL_PATTERN, ModItems.STRAIGHT_CROSS_SAIL_PATTERN,
                ModItems.FLOW_SAIL_PATTERN, ModItems.FLOWER_SAIL_PATTERN, ModItems.GLOBE_SAIL_PATTERN, ModItems.GUSTER_SAIL_PATTERN,
                ModItems.LARGE_CHECKER_SAIL_PATTERN, ModItems.LARGE_STRIPES_SAIL_PATTERN, ModItems.MOJANG_SAIL_PATTERN, ModItems.PIGLIN_SAIL_PATTERN,
                ModItems.RHOMBUS_SAIL_PATTERN, ModItems.SKULL_SAIL_PATTERN, ModItems.STRIPES_SAIL_PATTERN, ModItems.VANILLA_STRIPES_SAIL_PATTERN);
        // List equality fails on a missing, extra or reordered item, so all nineteen must come in
        // exactly this order.
        assertEquals(expected, entries.getItems());
    }

    @Test
    void configFileIsWrittenAndCompleted() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("shippy-ships.json");
        // The start found no file and wrote every default.
        JsonObject written = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        // One key per public ModConfig field, so a field added to ModConfig is expected in the
        // written file as well.
        assertEquals(ModConfig.class.getFields().length, written.size());
        assertEquals(10, written.get("sailboat_step_1").getAsInt());

        // getDeclaredMethod plus setAccessible reach loadConfig even though it is not public; each
        // call re-reads the file into VelveMex.CONFIG.
        Method load = VelveMex.class.getDeclaredMethod("loadConfig");
        load.setAccessible(true);
        try {
            Files.writeString(file, "{\"cog_step_1\": 7, \"storm_boats\": true}");
            load.invoke(new VelveMex());
            assertEquals(7, VelveMex.CONFIG.cog_step_1);
            assertTrue(VelveMex.CONFIG.storm_boats);
            // A key missing from the file keeps its default, 300 here, and the file is then saved
            // back with every field.
            assertEquals(300, VelveMex.CONFIG.cog_step_2);
            JsonObject saved = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            assertEquals(ModConfig.class.getFields().length, saved.size());
            assertEquals(7, saved.get("cog_step_1").getAsInt());

            // A file broken by an edit, or whose top level is no object, gives the defaults and is kept.
            for (String broken : List.of("{\"cog_step_1\": 7,", "[7]")) {
                Files.writeString(file, broken);
                // Setting 7 first means the later 64 shows that the load replaced the value with a
                // default instead of leaving it.
                VelveMex.CONFIG.cog_step_1 = 7;
                load.invoke(new VelveMex());
                assertEquals(64, VelveMex.CONFIG.cog_step_1, broken);
                // The broken text is still in the file, so a failed parse does not overwrite what
                // was written there.
                assertEquals(broken, Files.readString(file));
            }

            // An empty file, unlike a broken one, gets defaults loaded and every field written
            // back.
            Files.writeString(file, "");
            load.invoke(new VelveMex());
            assertEquals(64, VelveMex.CONFIG.cog_step_1);
            assertEquals(ModConfig.class.getFields().length, JsonParser.parseString(Files.readString(file)).getAsJsonObject().size());
        } finally {
            VelveMex.CONFIG = new ModConfig();
            VelveMex.saveConfig();
        }
    }
}
