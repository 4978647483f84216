/*
 * Stores a sailboat's render values: angles, rudder, speed, sail opening, wood type, construction
 * step and sinking flag. The sail color, pattern and pattern tint stay null unless set.
 */
package com.velvemex.client;

import com.velvemex.SailDyeColor;
import com.velvemex.SailPattern;
import com.velvemex.WoodType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;

@Environment(EnvType.CLIENT)
public class SailboatRenderState {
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
    // sail overlays
    public SailDyeColor sailColor;
    public SailPattern sailPattern;
    // pattern tint
    public class_1767 patternColor;
}
