package com.velvemex.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Nothing here clamps extraDistance; whatever writes it must keep it within 2 to 100 blocks.
 */
@Environment(EnvType.CLIENT)
public class ShipCameraState {
    // How far back to pull the camera (in blocks)
    public static float extraDistance = 6.0f;
    public static final float MIN_DISTANCE = 2.0f;
    public static final float MAX_DISTANCE = 100.0f;
    public static final float SCROLL_STEP = 1.0f; // per scroll notch
}
