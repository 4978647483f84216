/*
 * Client screen for the single-page 126-slot ship container: a fixed 393×222 panel centred on
 * screen. It is drawn from a 512-wide texture in two slices, with slot tooltips drawn over it each
 * frame. The layout matches the paged screen, but there are no page buttons.
 */
package com.velvemex.client;

import com.velvemex.inventory.ShipLargeContainerMenu;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Client-side screen for the large ship container.
 *
 * GUI Texture (6x21.png, 512×256):
 * - Rows 0-124: Container area + main inventory rows
 * - Rows 126-221: Spacer + player inventory + hotbar
 *
 * Panel size: 393 × 222 pixels.
 */
@Environment(EnvType.CLIENT)
public class ShipLargeContainerScreen extends class_465<ShipLargeContainerMenu> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("shippy-ships", "textures/gui/6x21.png");

    private static final int ROWS = 6;
    private static final int COLS = 21;  // 6*21 = 126 slots
    private static final int SLOT_SIZE = 18;

    public ShipLargeContainerScreen(ShipLargeContainerMenu menu,
                                    class_1661 playerInventory,
                                    class_2561 title) {
        super(menu, playerInventory, title);

        this.field_2792 = 393;
        this.field_2779 = 222;
        // Puts the player-inventory label 94 pixels above the panel bottom, at offset 128.
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // The base render goes first, so the tooltip drawn next sits on top.
        super.method_25394(graphics, mouseX, mouseY, partialTick);

        // Render slot tooltips
        this.method_2380(graphics, mouseX, mouseY);

    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        // Centres the panel: a 480-wide screen gives x = (480 - 393) / 2 = 43.
        int x = (this.field_22789 - this.field_2792) / 2;
        // The second slice is placed at y + 125, directly below the first, but read from texture
        // row 126.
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
