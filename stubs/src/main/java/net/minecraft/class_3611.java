// Stand-in for Minecraft 1.21.1's Fluid (class_3611): empty and water, by id.
package net.minecraft;

public class class_3611 {
    public static final class_3611 EMPTY = new class_3611(class_2960.method_60656("empty"), 0);
    public static final class_3611 WATER = new class_3611(class_2960.method_60656("water"), 8);

    private final class_2960 id;
    private final class_3610 defaultState;

    private class_3611(class_2960 id, int level) {
        this.id = id;
        this.defaultState = new class_3610(this, level);
    }

    /**
     * The game's Fluid takes its id from the registry instead.
     */
    public class_2960 getId() { return id; }

    public class_3610 getDefaultState() { return defaultState; }
}
