/*
 * Draws the six-row ship container's background from a 256×256 texture, plus slot tooltips. The
 * constructor fixes the panel at 214×222 pixels, and the background is centred on screen each
 * frame.
 */
package com.velvemex.client;

import com.velvemex.inventory.ShipContainerMenu;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class ShipContainerScreen extends class_465<ShipContainerMenu> {
    private static final class_2960 TEXTURE = class_2960.method_60655("shippy-ships", "textures/gui/9x11.png");
    private static final int ROWS = 6;
    private static final int SLOT_SIZE = 18;

    public ShipContainerScreen(ShipContainerMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);

        this.field_2792 = 214;
        this.field_2779 = 222;
        this.field_25270 = this.field_2779 - 94;   // keeps the player-inventory label at the right y-offset
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // The base render runs first, so the tooltip drawn next lands on top of slots and items.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        this.method_2380(graphics, mouseX, mouseY);
    }

    /**
     * Blits two texture slices. Rows 0–124 go at the panel top. A 96-row slice read from texture
     * row 126 goes at y + 125, directly under the first slice, so texture row 125 is never
     * sampled.
     */
    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        // Centres the panel: a 480-wide screen gives x = (480 - 214) / 2 = 133, and integer
        // division drops any odd pixel.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Top section: container label area + all 6 rows + bottom border
        // UV source: rows 0–124 of texture
        graphics.method_25290(TEXTURE, x, y,
                0, 0,
                this.field_2792, 125,
                256, 256);

        // Bottom section: spacer + player inventory + hotbar + padding + bottom border
        // UV source: rows 126–221 of texture
        graphics.method_25290(TEXTURE, x, y + 108 +17,
                0, 126,
                this.field_2792, 96,
                256, 256);

    }
}
