// Stand-in for Minecraft 1.21.1's EnumProperty (class_2754).
package net.minecraft;

import java.util.List;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
    private final List<T> values;

    protected class_2754(String name, List<T> values) {
        super(name);
        // Accepts an empty list, which the game's constructor rejects.
        this.values = List.copyOf(values);
    }

    @Override public List<T> getValues() { return values; }
}
