// Stand-in for Minecraft 1.21.1's MutableText (class_5250).
package net.minecraft;

import java.util.Arrays;

public class class_5250 implements class_2561 {
    private final String key;
    private final String literal;
    private final Object[] args;

    class_5250(String key, String literal, Object... args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    /** The translation key, or null for a literal. */
    public String getKey() { return key; }

    @Override public String getString() { return literal != null ? literal : key; }

    @Override public String toString() { return literal != null ? literal : key + Arrays.toString(args); }
}
