// Stand-in for Minecraft 1.21.1's ScreenHandler (class_1703): slots, the size check and the
// stack-merging insert that shift-clicks use, as this mod calls them.
package net.minecraft;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int field_7763;
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> getType() { return type; }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /**
     * Empty here; the game syncs changed slots to the client.
     */
    public void method_7623() { }

    /**
     * Empty here; the game returns the cursor stack to the player.
     */
    public void method_7595(class_1657 player) { }

    /** Tops up matching stacks in [start, end), then fills empty slots; from the end if fromLast. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        if (stack.method_7914() > 1) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 target = slot.method_7677();
                if (!target.method_7960() && class_1799.method_31577(stack, target)) {
                    int room = slot.method_7676(target) - target.method_7947();
                    int add = Math.min(room, stack.method_7947());
                    if (add > 0) {
                        target.method_7933(add);
                        stack.method_7934(add);
                        slot.method_7668();
                        moved = true;
                    }
                }
            }
        }
        // The game stops after filling one empty slot; this loop goes on while the stack lasts.
        for (int n = 0; n < end - start && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
            if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                int put = Math.min(slot.method_7676(stack), stack.method_7947());
                class_1799 placed = stack.method_7972();
                placed.method_7939(put);
                stack.method_7934(put);
                slot.method_53512(placed);
                moved = true;
            }
        }
        return moved;
    }
}
