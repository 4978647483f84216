// Stand-in for Minecraft 1.21.1's Inventories (class_1262): an "Items" list of non-empty stacks,
// each with its Slot byte, its item id and its count.
package net.minecraft;

public class class_1262 {
    /**
     * The game saves each stack's full data through the registries; this stub keeps only id and
     * count.
     */
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            if (stack.method_7960()) continue;
            class_2487 entry = new class_2487();
            entry.putByte("Slot", (byte) i);
            entry.method_10582("id", class_7923.field_41178.getId(stack.method_7909()).toString());
            entry.method_10569("count", stack.method_7947());
            list.add(entry);
        }
        // The game's three-argument form writes Items even when empty.
        if (!list.isEmpty()) nbt.method_10566("Items", list);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (class_2487 entry : nbt.getList("Items")) {
            int slot = entry.getByte("Slot") & 255;
            class_1792 item = class_7923.field_41178.get(class_2960.method_60654(entry.method_10558("id")));
            if (slot < stacks.size() && item != null) stacks.set(slot, new class_1799(item, entry.method_10550("count")));
        }
    }
}
