/*
 * Builds a two-page storage menu of 252 container slots, each page 6 rows by 21 columns, followed
 * by 36 slots over the player inventory. Both pages share the same slot coordinates, and the
 * method_7682 override compares each slot's page with currentPage, so setPage and the
 * next/previous methods choose which page is in use. method_7601 moves stacks between the
 * container range [0, 252) and the player range that follows. Opening and closing are passed on to
 * the wrapped container.
 */
package com.velvemex.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class ShipDoubleLargeContainerMenu extends class_1703 {
    public static final int ROWS_PER_PAGE = 6;
    public static final int COLS = 21;
    public static final int PAGES = 2;
    public static final int SLOTS_PER_PAGE = ROWS_PER_PAGE * COLS;
    /**
     * 2 × 126 = 252, also the first slot-list index of the player slots.
     */
    public static final int CONTAINER_SIZE = PAGES * SLOTS_PER_PAGE;

    private final class_1263 container;
    private int currentPage = 0;

    public ShipDoubleLargeContainerMenu(int syncId, class_1661 playerInventory) {
        // Builds a fresh container of exactly CONTAINER_SIZE; this is the constructor that
        // ShipDoubleLargeContainerMenu::new names in ShipMenuType.
        this(syncId, playerInventory, new class_1277(CONTAINER_SIZE));
    }

    public ShipDoubleLargeContainerMenu(int syncId, class_1661 playerInventory, class_1263 container) {
        super(ShipMenuType.SHIP_DOUBLE_LARGE_CONTAINER, syncId);
        method_17359(container, CONTAINER_SIZE);
        this.container = container;
        container.method_5435(playerInventory.field_7546);

        // Ship storage slots — active only when their page is current
        for(int page = 0; page < PAGES; page++) {
            for(int row = 0; row < ROWS_PER_PAGE; row++) {
                for(int col = 0; col < COLS; col++) {
                    // Page 1, row 2, col 3 maps to 126 + 3 + 2 × 21 = 171, in the second half of
                    // the container.
                    int containerIndex = page * SLOTS_PER_PAGE + col + row * COLS;
                    // Copied because the loop variable cannot be captured; currentPage is read
                    // from the menu on every call.
                    final int slotPage = page;
                    this.method_7621(new class_1735(container, containerIndex, 8 + col * 18, 18 + row * 18) {
                        @Override
                        public boolean method_7682() {
                            return slotPage == currentPage;
                        }
                    });
                }
            }
        }

        // Player inventory
        int playerY = 139;
        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 9; col++) {
                // Player indices 9..35 take slot-list positions 252..278; x is 116 + col × 18.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 26 + (col + 5) * 18, playerY + row * 18));
            }
        }
        for(int col = 0; col < 9; col++) {
            // Player indices 0..8 take positions 279..287, at y 197.
            this.method_7621(new class_1735(playerInventory, col, 26 + (col + 5) * 18, playerY + 58));
        }
    }

    public int getCurrentPage() { return currentPage; }
    public int getPageCount() { return PAGES; }

    public void setPage(int page) {
        // Rejects pages outside 0..1 and the page already current, so method_7623 runs only on a
        // real change.
        if (page >= 0 && page < PAGES && page != currentPage) {
            currentPage = page;
            this.method_7623();
        }
    }

    public void nextPage() { setPage((currentPage + 1) % PAGES); }
    /**
     * With two pages, both methods simply toggle: from 0 they give 1, and from 1 they give 0.
     */
    public void previousPage() { setPage((currentPage - 1 + PAGES) % PAGES); }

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

        // Indices below 252 are container slots, whose stacks go to the player range with true;
        // player stacks go into the container range with false.
        if (index < CONTAINER_SIZE) {
            if (!this.method_7616(stack, CONTAINER_SIZE, this.field_7761.size(), true)) return class_1799.field_8037;
        } else {
            if (!this.method_7616(stack, 0, CONTAINER_SIZE, false)) return class_1799.field_8037;
        }

        // A failed method_7616 returns early and leaves the slot unchanged; after a move, an empty
        // stack is cleared to field_8037, otherwise method_7668 is called.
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
