// Stand-in for Minecraft 1.21.1's DataTracker (class_2945) and its Builder (class_9222). As in the
// game, a class's ids continue after those of its nearest superclass that registered any, and a
// tracker needs a value for every id its entity's classes registered.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
    private final Object[] values;

    private class_2945(Object[] values) { this.values = values; }

    public static synchronized <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) {
        int id;
        if (LAST_ID.containsKey(owner)) {
            id = LAST_ID.get(owner) + 1;
        } else {
            int parent = -1;
            for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) {
                if (LAST_ID.containsKey(c)) {
                    parent = LAST_ID.get(c);
                    break;
                }
            }
            id = parent + 1;
        }
        LAST_ID.put(owner, id);
        return new class_2940<>(id, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) { return (T) values[data.id()]; }

    public <T> void method_12778(class_2940<T> data, T value) { values[data.id()] = value; }

    public static class class_9222 {
        private final Map<Integer, Object> entries = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            if (entries.put(data.id(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + data.id() + "!");
            return this;
        }

        public class_2945 build() {
            Object[] values = new Object[entries.size()];
            entries.forEach((id, value) -> {
                if (id >= values.length) throw new IllegalStateException("Data tracker id " + id + " has no value for an id below it");
                values[id] = value;
            });
            return new class_2945(values);
        }
    }
}
