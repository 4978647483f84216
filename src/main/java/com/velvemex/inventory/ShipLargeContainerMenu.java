/*
 * Builds a single-page storage menu of 126 container slots in 6 rows of 21, followed by 36 slots
 * over the player inventory. Container slots fill positions 0..125 of the slot list and player
 * slots fill 126..161. method_7601 relies on that split to pick the direction of a move, while
 * method_7597 and method_7595 defer to the wrapped container.
 */
package com.velvemex.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class ShipLargeContainerMenu extends class_1703 {
    // Ship storage layout: 21 columns, 6 rows = 126 slots
    public static final int ROWS = 6;
    public static final int COLS = 21;
    public static final int CONTAINER_SIZE = ROWS * COLS; // 126

    private final class_1263 container;

    public ShipLargeContainerMenu(int syncId, class_1661 playerInventory) {
        // Supplies a fresh container sized to CONTAINER_SIZE when none is given; this is the form
        // ShipMenuType uses.
        this(syncId, playerInventory, new class_1277(CONTAINER_SIZE));
    }

    public ShipLargeContainerMenu(int syncId, class_1661 playerInventory, class_1263 container) {
        super(ShipMenuType.SHIP_LARGE_CONTAINER, syncId);
        method_17359(container, CONTAINER_SIZE);
        this.container = container;
        // Paired with the method_5432 call in method_7595.
        container.method_5435(playerInventory.field_7546);

        // Ship storage slots
        for(int row = 0; row < ROWS; row++) {
            for(int col = 0; col < COLS; col++) {
                // Row-major indexing: row 2, col 3 gives 3 + 2 × 21 = 45, drawn at x 62 and y 54.
                this.method_7621(new class_1735(container, col + row * COLS, 8 + col * 18, 18 + row * 18));
            }
        }

        // Player inventory
        int playerY = 139;
        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 9; col++) {
                // Player indices 9..35 land at slot-list positions 126..152; x begins at 116.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 26 + (col + 5) * 18, playerY + row * 18));
            }
        }

        // Player hotbar
        for(int col = 0; col < 9; col++) {
            // Player indices 0..8 land at positions 153..161, 58 pixels below playerY.
            this.method_7621(new class_1735(playerInventory, col, 26 + (col + 5) * 18, playerY + 58));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return container.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 result = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;

        class_1799 stack = slot.method_7677();
        result = stack.method_7972();

        // Indices below 126 are container slots, sent to the player range with true; the rest go
        // into the container with false.
        if (index < CONTAINER_SIZE) {
            if (!this.method_7616(stack, CONTAINER_SIZE, this.field_7761.size(), true)) return class_1799.field_8037;
        } else {
            if (!this.method_7616(stack, 0, CONTAINER_SIZE, false)) return class_1799.field_8037;
        }

        // This runs only after a successful method_7616; an emptied stack is swapped for
        // field_8037, otherwise method_7668 is called.
        if (stack.method_7960()) slot.method_53512(class_1799.field_8037);
        else slot.method_7668();
        return result;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.container.method_5432(player);
    }
}
