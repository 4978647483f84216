/*
 * Small upper caravel hull part sized 1.4375 by 1, half the 2.875 of CaravelUpperHullPart;
 * safetyGuard() is fixed to true, so it never forwards collision checks to the ship.
 */
package com.velvemex.entities.subentities.caravel;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class CaravelUpperHullPartSmall extends AbstractHullPart {
    public CaravelUpperHullPartSmall(class_1299<? extends AbstractHullPart> abstractHullPartEntityEntityType, class_1937 world) {
        super(abstractHullPartEntityEntityType, world);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return class_4048.method_18385(1.4375f, 1f);
    }

    @Override
    public boolean safetyGuard(){return true;}
}
