// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661): 36 main slots (0-8 the hotbar),
// then 4 armor slots and the off hand.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public int field_7545;
    private final class_2371<class_1799> stacks = class_2371.method_10213(41, class_1799.field_8037);

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public class_1799 method_7391() { return stacks.get(field_7545); }

    @Override public int method_5439() { return stacks.size(); }

    @Override public class_1799 method_5438(int slot) { return stacks.get(slot); }

    @Override public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }

    @Override public boolean method_5443(class_1657 player) { return true; }
}
