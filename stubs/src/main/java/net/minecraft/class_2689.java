// Stand-in for Minecraft 1.21.1's StateManager (class_2689) and its Builder (class_2690): every
// combination of the block's property values, one state each.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class class_2689<O, S> {
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries, Function<Map<class_2769<?>, Comparable<?>>, S> lookup);
    }

    class_2689(O owner, List<class_2769<?>> properties, Factory<O, S> factory) {
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new HashMap<>());
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.getValues()) {
                    Map<class_2769<?>, Comparable<?>> extended = new HashMap<>(combo);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combos = next;
        }
        for (Map<class_2769<?>, Comparable<?>> combo : combos) {
            states.put(combo, factory.create(owner, Map.copyOf(combo), states::get));
        }
    }

    public S method_11664() { return states.values().iterator().next(); }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        /**
         * A repeated property or one with fewer than two values is accepted here, unlike the
         * game's builder, which throws on both.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public class_2689<O, S> build(Factory<O, S> factory) { return new class_2689<>(owner, properties, factory); }
    }
}
