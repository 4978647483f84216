// Stand-in for Minecraft 1.21.1's LootTable (class_52). It reads the plain form of a loot table:
// pools with a roll count, weighted item entries and the minecraft:set_count function (a constant
// or a uniform range). A missing table drops nothing, as in the game.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_52 {
    public static final class_52 EMPTY = new class_52(new JsonArray());
    private static final Random RANDOM = new Random();
    private final JsonArray pools;

    private class_52(JsonArray pools) { this.pools = pools; }

    static class_52 load(class_2960 id) {
        String file = "data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json";
        try (InputStream in = class_52.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return EMPTY;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new class_52(json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray());
        } catch (Exception e) {
            throw new IllegalStateException("Couldn't load loot table " + id, e);
        }
    }

    /**
     * Ignores its parameters: conditions, bonus rolls and quality play no part, and one shared
     * Random replaces the context's random, unlike the game's table.
     */
    public List<class_1799> method_51878(class_8567 parameters) {
        List<class_1799> drops = new ArrayList<>();
        for (JsonElement p : pools) {
            JsonObject pool = p.getAsJsonObject();
            int rolls = number(pool.get("rolls"));
            JsonArray entries = pool.getAsJsonArray("entries");
            for (int r = 0; r < rolls; r++) {
                JsonObject entry = pick(entries);
                if (entry == null || !entry.get("type").getAsString().equals("minecraft:item")) continue;
                class_1792 item = class_7923.field_41178.get(class_2960.method_60654(entry.get("name").getAsString()));
                int count = 1;
                if (entry.has("functions")) {
                    for (JsonElement f : entry.getAsJsonArray("functions")) {
                        JsonObject function = f.getAsJsonObject();
                        // Other functions are skipped; the game applies each in turn.
                        if (function.get("function").getAsString().equals("minecraft:set_count")) count = number(function.get("count"));
                    }
                }
                // Keeps a count above the item's maximum stack size as one stack; the game's table
                // splits it.
                if (item != null && count > 0) drops.add(new class_1799(item, count));
            }
        }
        return drops;
    }

    private static JsonObject pick(JsonArray entries) {
        int total = 0;
        for (JsonElement e : entries) total += weight(e.getAsJsonObject());
        if (total <= 0) return null;
        int roll = RANDOM.nextInt(total);
        for (JsonElement e : entries) {
            roll -= weight(e.getAsJsonObject());
            if (roll < 0) return e.getAsJsonObject();
        }
        return null;
    }

    private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }

    private static int number(JsonElement value) {
        if (value == null) return 1;
        if (value.isJsonPrimitive()) return value.getAsInt();
        JsonObject range = value.getAsJsonObject();
        if (range.has("value")) return range.get("value").getAsInt();
        int min = range.get("min").getAsInt(), max = range.get("max").getAsInt();
        return min + RANDOM.nextInt(max - min + 1);
    }
}
