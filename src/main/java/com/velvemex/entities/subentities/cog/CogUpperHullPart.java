/*
 * Upper cog hull part that returns a fixed class_4048 built from 2.5f and 1.0f for any pose and
 * answers true from safetyGuard, as CogHullPart does.
 */
package com.velvemex.entities.subentities.cog;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class CogUpperHullPart extends AbstractHullPart {
    public CogUpperHullPart(class_1299<? extends AbstractHullPart> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Both arguments are below CogHullPart's 3.0f and 2.0f, and pose is ignored.
     */
    @Override
    public class_4048 method_18377(class_4050 pose) {
        return class_4048.method_18385(2.5f, 1.0f);
    }

    /**
     * Always true, whatever the part's state.
     */
    @Override
    public boolean safetyGuard() {
        return true;
    }
}
