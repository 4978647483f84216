// Stand-in for Minecraft 1.21.1's Inventory (class_1263).
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    boolean method_5443(class_1657 player);

    /**
     * The game's Inventory leaves this abstract.
     */
    default void method_5431() { }

    default int method_5444() { return 99; }

    default void method_5435(class_1657 player) { }

    default void method_5432(class_1657 player) { }
}
