/*
 * Sailboat hull segment whose size is fixed at 1.5 by 0.75 whatever pose is passed in, and whose
 * safetyGuard answers true for every instance.
 */
package com.velvemex.entities.subentities.sailboat;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class SailboatHullPart extends AbstractHullPart {
    public SailboatHullPart(class_1299<? extends AbstractHullPart> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return class_4048.method_18385(1.5f, 0.75f);
    }

    @Override
    public boolean safetyGuard() {
        return true;
    }
}
