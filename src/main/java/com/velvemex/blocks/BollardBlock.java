/*
 * Gives a bollard-like block one fixed collision-style shape. The shape is the union of seven
 * boxes, built once when the class loads, and the same shape is returned for every state, position
 * and query context.
 */
package com.velvemex.blocks;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Box coordinates are in block pixels from 0 to 16. The four 3x3 corner posts between heights 7
 * and 10 leave a 2-pixel cross-shaped gap, from 7 to 9 on each axis, under the top flange.
 */
public class BollardBlock extends class_2248 {
    // Multi-layer shape composed of multiple boxes
    private static final class_265 SHAPE = class_259.method_17786(
            class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 3.0, 14.0),
            class_2248.method_9541(4.0, 3.0, 4.0, 12.0, 7.0, 12.0),   // middle section
            class_2248.method_9541(1.0, 10.0, 1.0, 15.0, 16.0, 15.0), // top flange
            class_2248.method_9541(4.0, 7.0, 4.0, 7.0, 10.0, 7.0),    // inner corner
            class_2248.method_9541(4.0, 7.0, 9.0, 7.0, 10.0, 12.0),   // inner corner
            class_2248.method_9541(9.0, 7.0, 4.0, 12.0, 10.0, 7.0),   // inner corner
            class_2248.method_9541(9.0, 7.0, 9.0, 12.0, 10.0, 12.0)   // inner corner
    );

    public BollardBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Returning the shared constant means the union is never rebuilt per call.
        return SHAPE;
    }
}
