/*
 * Sailboat ram segment with the same fixed 1.5 by 0.75 size as the hull part, ignoring the pose
 * argument, but unlike the hull part it leaves safetyGuard unchanged.
 */
package com.velvemex.entities.subentities.sailboat;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class SailboatRammer extends AbstractHullPart {
    public SailboatRammer(class_1299<? extends AbstractHullPart> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return class_4048.method_18385(1.5f, 0.75f);
    }
}
