/*
 * Builds a menu with 66 container slots in 6 rows of 11, then 27 main-inventory slots and 9 hotbar
 * slots of the player, so indices 0–65 are the container and 66–101 the player. method_7601 uses
 * that split to move a stack to the other side, and the container gets the player through
 * method_5435 when the menu is built and method_5432 when it closes.
 */
package com.velvemex.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class ShipContainerMenu extends class_1703 {
    public static final int ROWS = 6;
    public static final int COLS = 11;
    public static final int CONTAINER_SIZE = ROWS * COLS; // 66
    
    private final class_1263 container;

    // Client constructor
    public ShipContainerMenu(int syncId, class_1661 playerInventory) {
        // A fresh class_1277 of CONTAINER_SIZE gives the same slot count and indices as the other
        // constructor.
        this(syncId, playerInventory, new class_1277(CONTAINER_SIZE));
    }

    // Server constructor
    public ShipContainerMenu(int syncId, class_1661 playerInventory, class_1263 container) {
        super(ShipMenuType.SHIP_CONTAINER, syncId);
        method_17359(container, CONTAINER_SIZE);
        this.container = container;
        container.method_5435(playerInventory.field_7546);

        // Container slots: 6 rows x 11 cols = 66 slots
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                // Slot index runs row-major: row 2, col 3 gives index 25 at x 62, y 54.
                this.method_7621(new class_1735(container, col + row * COLS, 8 + col * 18, 18 + row * 18));
            }
        }

        // Player inventory: centered for 11-column container
        // Container: 198px wide, starts at 8px. Offset: 8 + (198 - 162) / 2 = 26
        int playerInvY = 139;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The +9 skips inventory indices 0–8, which the hotbar loop adds; row 0, col 0
                // maps to index 9 at (26, 139).
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 26 + col * 18, playerInvY + row * 18));
            }
        }

        // Player hotbar
        for (int col = 0; col < 9; col++) {
            // The third row sits at y 175 and ends at 193, so the hotbar at 197 leaves a 4px gap.
            this.method_7621(new class_1735(playerInventory, col, 26 + col * 18, playerInvY + 58));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.container.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 result = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);

        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }

        class_1799 stack = slot.method_7677();
        // The copy is taken before method_7616 changes stack, so the result shows what the slot
        // held.
        result = stack.method_7972();

        if (slotIndex < CONTAINER_SIZE) {
            // From container to player inventory
            if (!this.method_7616(stack, CONTAINER_SIZE, this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
        } else {
            // From player inventory to container
            if (!this.method_7616(stack, 0, CONTAINER_SIZE, false)) {
                return class_1799.field_8037;
            }
        }

        // An emptied stack clears the slot; otherwise the slot keeps the remainder and method_7668
        // is called.
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }

        return result;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.container.method_5432(player);
    }
}
