// Stand-in for Minecraft 1.21.1's State (class_2688): property values of one block state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> entries;
    private final Function<Map<class_2769<?>, Comparable<?>>, S> lookup;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries, Function<Map<class_2769<?>, Comparable<?>>, S> lookup) {
        this.owner = owner;
        this.entries = entries;
        this.lookup = lookup;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) value;
    }

    /**
     * A value not among the property's values finds no state through the state manager's lookup,
     * which gives null; the game throws instead.
     */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(entries);
        changed.put(property, value);
        return lookup.apply(changed);
    }

    @Override public String toString() { return owner + "" + entries; }
}
