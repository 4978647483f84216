// Stand-in for Minecraft 1.21.1's Inventory (class_1263).
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    boolean method_5443(class_1657 player);

    default boolean method_5442() {
        for (int i = 0; i < method_5439(); i++) if (!method_5438(i).method_7960()) return false;
        return true;
    }

    default class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        if (stack.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = stack.method_7972();
        taken.method_7939(Math.min(amount, stack.method_7947()));
        stack.method_7934(taken.method_7947());
        if (stack.method_7960()) method_5447(slot, class_1799.field_8037);
        return taken;
    }

    default class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    default void method_5431() { }

    default int method_5444() { return 99; }

    default void method_5435(class_1657 player) { }

    default void method_5432(class_1657 player) { }
}
