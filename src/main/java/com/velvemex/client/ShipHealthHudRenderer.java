/*
 * While the local player rides a ship, draws that ship's health above its relict health as heart
 * icons, from a per-frame HUD callback. Hearts fill rows of up to 15 that stack upward.
 */
package com.velvemex.client;

import com.velvemex.AbstractShipEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class ShipHealthHudRenderer {

    private static final class_2960 HEART_CONTAINER = class_2960.method_60656("hud/heart/vehicle_container");
    private static final class_2960 HEART_FULL = class_2960.method_60655("shippy-ships", "hud/ship3/full");
    private static final class_2960 HEART_HALF = class_2960.method_60655("shippy-ships", "hud/ship3/half");

    public static void register() {
        HudRenderCallback.EVENT.register(ShipHealthHudRenderer::render);
    }

    private static void render(class_332 graphics, class_9779 deltaTracker) {
        class_310 mc = class_310.method_1551();

        if (mc.field_1724 == null)
            return;

        if (mc.field_1724.method_5854() instanceof AbstractShipEntity ship) {
            // Two health points per heart, rounded up: max 40 with relict 10 gives 15 hearts, one
            // full row. Zero hearts means nothing is drawn.
            int maxHearts = (int) Math.ceil((ship.getMaxHealth() - ship.getRelictHealth()) / 2f);
            if (maxHearts == 0) return;
            int health = (int) Math.ceil(ship.getHealth() - ship.getRelictHealth());
            int screenWidth = mc.method_22683().method_4486();
            int screenHeight = mc.method_22683().method_4502();

            // Starting point stuff
            int y_start_point = screenHeight - 39;
            // Hearts run right to left from 213 pixels right of centre, spaced 8 apart, so the
            // 9-pixel icons overlap by one.
            int x_start_point = (screenWidth / 2) + 181 + 32;

            // n counts the health points covered by earlier rows, two per heart.
            int n = 0;
            int heartsPerRow = 15;
            while (maxHearts > 0) {
                int rowHearts = Math.min(maxHearts, heartsPerRow);
                maxHearts -= rowHearts;

                for (int p = 0; p < rowHearts; p++) {
                    int x = x_start_point - (p * 8) - 9;

                    graphics.method_52706(HEART_CONTAINER, x, y_start_point, 9, 9);

                    // Heart p covers points n + 2p + 1 and n + 2p + 2. With health 5 in the first
                    // row, hearts 0 and 1 are full (1 < 5, 3 < 5), heart 2 is half (5 == 5), and
                    // the rest show only the container.
                    if (p * 2 + 1 + n < health) {
                        //HEART_FULL
                        graphics.method_52706(HEART_FULL, x, y_start_point, 9, 9);
                    } else if (p * 2 + 1 + n == health) {
                        //HEART_HALF

                        graphics.method_52706(HEART_HALF, x, y_start_point, 9, 9);
                    }
                }

                // Each further row sits 4 pixels higher, overlapping the row below.
                y_start_point-=4;
                n += rowHearts * 2;
            }
        } else {
            return;
        }
    }
}
