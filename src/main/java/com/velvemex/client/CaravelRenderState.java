/*
 * Carries a caravel's per-frame render values: orientation angles, speed, sail opening, wood type,
 * construction step and sinking flag. Its sail color, pattern and pattern color fields hold null
 * until a renderer assigns them.
 */
package com.velvemex.client;

import com.velvemex.SailDyeColor;
import com.velvemex.SailPattern;
import com.velvemex.WoodType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;

@Environment(EnvType.CLIENT)
public class CaravelRenderState {
    public float yRot;
    public float roll;
    public float pitch;
    public float rudderAngle;
    public float currentSpeed;
    public float openSail;
    public WoodType woodType = WoodType.OAK;
    public boolean underConstruction;
    public int step;
    public boolean sinkedStatus;
    // sail overlay info (mask color and optional pattern + pattern color)
    public SailDyeColor sailColor;
    public SailPattern sailPattern;
    public class_1767 patternColor;
}
