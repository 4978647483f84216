/*
 * Upper caravel hull part sized 2.875 by 1; safetyGuard() is fixed to true, so its tick skips
 * collision forwarding, though it still removes itself when shipless like the other parts.
 */
package com.velvemex.entities.subentities.caravel;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class CaravelUpperHullPart extends AbstractHullPart {
    public CaravelUpperHullPart(class_1299<? extends AbstractHullPart> abstractHullPartEntityEntityType, class_1937 world) {
        super(abstractHullPartEntityEntityType, world);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {

        return class_4048.method_18385(2.875f, 1f);
    }

    @Override
    public boolean safetyGuard(){return true;}
}
