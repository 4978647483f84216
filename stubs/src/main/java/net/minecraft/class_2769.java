// Stand-in for Minecraft 1.21.1's Property (class_2769): a named set of values.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) { this.name = name; }

    public String getName() { return name; }

    public abstract List<T> getValues();

    @Override public String toString() { return name; }
}
