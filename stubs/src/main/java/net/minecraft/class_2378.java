// Stand-in for Minecraft 1.21.1's Registry (class_2378): an ordered id <-> value map that, like the
// game's, refuses registrations once it is frozen after start-up.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();
    private boolean frozen;

    public class_2378(String name) {
        this.key = class_5321.ofRegistry(class_2960.method_60656(name));
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.frozen) throw new IllegalStateException("Registry is already frozen (trying to add key " + id + ")");
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.key.value());
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    /**
     * Unknown ids and values give null here, where Minecraft's item and block registries give
     * their default entry or id.
     */
    public T get(class_2960 id) { return byId.get(id); }

    public class_2960 getId(T value) { return ids.get(value); }

    public Set<class_2960> getIds() { return byId.keySet(); }

    public void freeze() { frozen = true; }
}
