/*
 * Draws a 393-by-222 container screen from two bands of one 512x256 texture and adds a page button
 * on each side. Each button asks the menu for the previous or next page, then refreshes both
 * buttons from the menu's page count.
 */
package com.velvemex.client;

import com.velvemex.inventory.Ship4XLContainerMenu;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class Ship4XLContainerScreen extends class_465<Ship4XLContainerMenu> {

    private static final class_2960 TEXTURE = class_2960.method_60655("shippy-ships", "textures/gui/6x21.png");
    private static final int ROWS = 6;
    private static final int COLS = 21;
    private static final int SLOT_SIZE = 18;

    private static final int PAGE_BUTTON_W = 20;
    private static final int PAGE_BUTTON_H = 20;

    private class_4185 prevPageButton;
    private class_4185 nextPageButton;

    public Ship4XLContainerScreen(Ship4XLContainerMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
        // The sizes 393 and 222 are centred against field_22789 and field_22790; field_25270
        // becomes 222 - 94 = 128.
        this.field_2792  = 393;
        this.field_2779 = 222;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // This is integer centring: a 480-wide window gives (480 - 393) / 2 = 43.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // y-start of the grid
        final int gridTop = y + 18;
        // y of the border after the third row
        final int rowBorderY = gridTop + 3 * SLOT_SIZE;
        // buttons centred on that border
        final int buttonY = rowBorderY - PAGE_BUTTON_H / 2;

        // The previous button sits 22 left of the panel (20 wide plus a 2 gap), and the next
        // button sits at x + 395. Both are at y + 62, centred on the border below the third row (y
        // + 18 + 54 - 10).
        prevPageButton = class_4185.method_46430(class_2561.method_43470("<"), btn -> {
            this.field_2797.previousPage();
            updatePageButtons();
        }).method_46434(x - PAGE_BUTTON_W - 2, buttonY, PAGE_BUTTON_W, PAGE_BUTTON_H).method_46431();

        nextPageButton = class_4185.method_46430(class_2561.method_43470(">"), btn -> {
            this.field_2797.nextPage();
            updatePageButtons();
        }).method_46434(x + this.field_2792 + 2, buttonY, PAGE_BUTTON_W, PAGE_BUTTON_H).method_46431();

        this.method_37063(prevPageButton);
        this.method_37063(nextPageButton);

        updatePageButtons();
    }

    /**
     * Both buttons get the same field_22763 value, which is true only when getPageCount() exceeds
     * 1. The current page is not checked here.
     */
    private void updatePageButtons() {
        boolean multiPage = this.field_2797.getPageCount() > 1;
        prevPageButton.field_22763 = multiPage;
        nextPageButton.field_22763 = multiPage;
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        super.method_25394(g, mouseX, mouseY, delta);
        // method_2380 runs after super.method_25394 with the same mouse position.
        this.method_2380(g, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 g, float delta, int mouseX, int mouseY) {
        // The top band copies source rows 0 to 124 to y through y + 124. The bottom band starts at
        // y + 6 * 18 + 17 = y + 125 and copies 96 rows from source row 126.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Top section
        g.method_25290(TEXTURE, x, y, 0.0F, 0.0F, field_2792, 125, 512, 256);

        // Bottom section
        g.method_25290(TEXTURE, x, y + ROWS * SLOT_SIZE + 17, 0.0F, 126.0F, field_2792, 96, 512, 256);
    }
}
