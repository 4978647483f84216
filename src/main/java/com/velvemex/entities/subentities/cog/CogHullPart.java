/*
 * Cog hull part whose method_18377 returns a class_4048 built from 3.0f and 2.0f for any pose, and
 * whose safetyGuard answers true.
 */
package com.velvemex.entities.subentities.cog;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class CogHullPart extends AbstractHullPart {
    public CogHullPart(class_1299<? extends AbstractHullPart> type, class_1937 level) {
        super(type, level);
    }

    /**
     * The pose argument is ignored, so every call builds the same 3.0f, 2.0f value.
     */
    @Override
    public class_4048 method_18377(class_4050 pose) {
        return class_4048.method_18385(3.0f, 2.0f);
    }

    /**
     * Returns true unconditionally. CogRammer and CogRammerSmall do not override this method.
     */
    @Override
    public boolean safetyGuard() {
        return true;
    }
}
