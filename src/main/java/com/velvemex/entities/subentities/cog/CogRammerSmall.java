/*
 * Small cog rammer hull part that returns a class_4048 built from the same 3.0f, 2.0f as CogRammer
 * for every pose. It keeps AbstractHullPart's safetyGuard.
 */
package com.velvemex.entities.subentities.cog;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class CogRammerSmall extends AbstractHullPart {
    /**
     * Passes type and level to AbstractHullPart with no extra setup.
     */
    public CogRammerSmall(class_1299<? extends AbstractHullPart> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return class_4048.method_18385(3.0f, 2.0f);
    }
}
