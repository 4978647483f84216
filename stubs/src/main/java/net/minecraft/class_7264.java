// Stand-in for Minecraft 1.21.1's ChestBoatEntity (class_7264): a boat with an inventory that is
// saved and loaded with it, opened by a sneaking player or one who can't board, and scattered
// when the boat is removed. As in the game, the list starts at 27 slots and takes size() slots
// when the boat is loaded.
package net.minecraft;

public class class_7264 extends class_1690 implements class_7265 {
    private class_2371<class_1799> inventory = class_2371.method_10213(27, class_1799.field_8037);
    private class_5321<class_52> lootTable;
    private long lootTableSeed;

    public class_7264(class_1299<? extends class_1690> type, class_1937 world) { super(type, world); }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        method_42288(nbt, class_7225.class_7874.EMPTY);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        method_42285(nbt, class_7225.class_7874.EMPTY);
    }

    @Override
    public void method_42288(class_2487 nbt, class_7225.class_7874 registries) {
        if (lootTable != null) {
            nbt.method_10582("LootTable", lootTable.method_29177().toString());
            if (lootTableSeed != 0L) nbt.method_10544("LootTableSeed", lootTableSeed);
        } else {
            class_1262.method_5426(nbt, inventory, registries);
        }
    }

    @Override
    public void method_42285(class_2487 nbt, class_7225.class_7874 registries) {
        method_42273();
        if (nbt.method_10573("LootTable", 8)) {
            lootTable = class_5321.method_29179(class_7924.field_50079, class_2960.method_60654(nbt.method_10558("LootTable")));
            lootTableSeed = nbt.method_10537("LootTableSeed");
        } else {
            class_1262.method_5429(nbt, inventory, registries);
        }
    }

    @Override public void method_42273() { inventory = class_2371.method_10213(method_5439(), class_1799.field_8037); }

    @Override public class_2371<class_1799> method_42278() { return inventory; }

    @Override public class_5321<class_52> method_42276() { return lootTable; }

    @Override public void method_42275(class_5321<class_52> lootTable) { this.lootTable = lootTable; }

    @Override public long method_42277() { return lootTableSeed; }

    @Override public void method_42274(long seed) { this.lootTableSeed = seed; }

    /** A pending loot table is not rolled by the stand-in; it is dropped once the chest is opened. */
    public void method_42282(class_1657 player) { lootTable = null; }

    @Override public int method_5439() { return 27; }

    @Override public class_1799 method_5438(int slot) { return inventory.get(slot); }

    @Override public void method_5447(int slot, class_1799 stack) { inventory.set(slot, stack); }

    @Override public boolean method_5443(class_1657 player) {
        return !method_31481() && method_19538().method_1022(player.method_19538()) <= 8.0;
    }

    /** The plain chest boat's own 9x3 menu is not part of the stand-in. */
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) { return null; }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (method_5818(player) && !player.isSneaking()) return super.method_5688(player, hand);
        if (!method_37908().method_8608()) player.openHandledScreen(this);
        return class_1269.field_5812;
    }

    @Override
    public void remove() {
        if (!method_37908().method_8608()) inventory.forEach(this::method_5775);
        super.remove();
    }
}
