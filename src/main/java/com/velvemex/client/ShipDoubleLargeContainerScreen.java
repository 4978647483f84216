/*
 * Client screen for the paged 126-slot ship container, drawn from a 512-wide texture in two
 * slices. Page buttons sit just outside the panel's left and right edges. A button click asks the
 * menu to change page, then re-reads the page count to set both buttons' enabled state. Button
 * creation happens in method_25426, which must run before updatePageButtons can be called.
 */
package com.velvemex.client;

import com.velvemex.inventory.ShipDoubleLargeContainerMenu;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/**
 * Client-side screen for the paged double-wide ship container.
 *
 * GUI Texture (6x21.png, 512×256):
 * - Rows 0-124: Container area + main inventory rows
 * - Rows 126-221: Spacer + player inventory + hotbar
 *
 * Panel size: 393 × 222 pixels.
 * The previous-page button sits left of the panel, the next-page button right of it.
 */
@Environment(EnvType.CLIENT)
public class ShipDoubleLargeContainerScreen extends class_465<ShipDoubleLargeContainerMenu> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("shippy-ships", "textures/gui/6x21.png");

    private static final int ROWS = 6;
    private static final int COLS = 21;  // 6*21 = 126 slots per page
    private static final int SLOT_SIZE = 18;

    // Button dimensions
    private static final int PAGE_BUTTON_W = 20;
    private static final int PAGE_BUTTON_H = 20;

    /**
     * Assigned in method_25426 and null until then, so updatePageButtons would throw if it ran
     * earlier.
     */
    private class_4185 prevPageButton;
    private class_4185 nextPageButton;

    public ShipDoubleLargeContainerScreen(ShipDoubleLargeContainerMenu menu,
                                         class_1661 playerInventory,
                                         class_2561 title) {
        super(menu, playerInventory, title);

        this.field_2792 = 393;
        this.field_2779 = 222;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Same centring as the background, so the buttons line up with the drawn panel.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Buttons sit just above the border after the third container row.
        int gridTop = y + 18;
        // Three 18-pixel slot rows below the 18-pixel top give rowBorderY = y + 72. buttonY = y +
        // 62 then lets the 20-pixel-tall buttons span y + 62 to y + 82, across that border.
        int rowBorderY = gridTop + 54;
        int buttonY = rowBorderY - 10;

        // Previous page button left of the panel
        prevPageButton = class_4185.method_46430(
                class_2561.method_43470("<"),
                button -> {
                    this.field_2797.previousPage();
                    // The page count is read again after the menu has changed page.
                    updatePageButtons();
                }
        ).method_46434(x - PAGE_BUTTON_W - 2, buttonY, PAGE_BUTTON_W, PAGE_BUTTON_H).method_46431();

        // Next page button right of the panel
        nextPageButton = class_4185.method_46430(
                class_2561.method_43470(">"),
                button -> {
                    this.field_2797.nextPage();
                    updatePageButtons();
                }
        ).method_46434(x + this.field_2792 + 2, buttonY, PAGE_BUTTON_W, PAGE_BUTTON_H).method_46431();

        // Both buttons are added as children so they are drawn and receive clicks.
        this.method_37063(prevPageButton);
        this.method_37063(nextPageButton);

        // Initial button state: disable next/prev when there is only one page
        updatePageButtons();
    }

    private void updatePageButtons() {
        // Both buttons share one flag that depends only on the page count. With one page both are
        // disabled; with more, both stay enabled on every page.
        boolean multiPage = this.field_2797.getPageCount() > 1;
        prevPageButton.field_22763 = multiPage;
        nextPageButton.field_22763 = multiPage;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Runs first so the tooltips land on top.
        super.method_25394(graphics, mouseX, mouseY, partialTick);

        // Render slot tooltips
        this.method_2380(graphics, mouseX, mouseY);

    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        // The texture size is given as 512×256 because the 393-pixel panel is wider than 256
        // columns. The slice offsets match the six-row screen.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Top section: container area + rows + bottom border (rows 0-124)
        graphics.method_25290(TEXTURE, x, y,
                0, 0,
                this.field_2792, 125,
                512, 256);

        // Bottom section: spacer + player inventory + hotbar (rows 126-221)
        graphics.method_25290(TEXTURE, x, y + 108 + 17,
                0, 126,
                this.field_2792, 96,
                512, 256);
    }
}
