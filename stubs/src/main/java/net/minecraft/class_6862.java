// Stand-in for Minecraft 1.21.1's TagKey (class_6862). Membership is read, as the game reads it,
// from data/<namespace>/tags/<registry>/<path>.json on the class path ("#ns:tag" entries nest).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<class_2960>> LOADED = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public boolean contains(class_2960 entry) {
        return entry != null && LOADED.computeIfAbsent(this, class_6862::load).contains(entry);
    }

    private static Set<class_2960> load(class_6862<?> tag) {
        Set<class_2960> entries = new HashSet<>();
        String file = "data/" + tag.id.getNamespace() + "/tags/" + tag.registry.value().getPath() + "/" + tag.id.getPath() + ".json";
        // Only the first such file on the class path is read, while the game merges that tag file
        // from every data pack.
        try (InputStream in = class_6862.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return entries;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement value : json.getAsJsonArray("values")) {
                // The object form's required flag is ignored here.
                String name = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                if (name.startsWith("#")) {
                    entries.addAll(load(new class_6862<>(tag.registry, class_2960.method_60654(name.substring(1)))));
                } else {
                    entries.add(class_2960.method_60654(name));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Couldn't load tag " + tag.id + " from " + file, e);
        }
        return entries;
    }
}
