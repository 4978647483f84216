/*
 * Caravel hull part sized 2.875 by 4.75 via class_4048.method_18385; safetyGuard() is fixed to
 * true, so its tick never forwards collision checks to the ship, whatever the config says.
 */
package com.velvemex.entities.subentities.caravel;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class CaravelHullPart extends AbstractHullPart {
    public CaravelHullPart(class_1299<? extends AbstractHullPart> abstractHullPartEntityEntityType, class_1937 world) {
        super(abstractHullPartEntityEntityType, world);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return class_4048.method_18385(2.875f, 4.75f);
    }

    @Override
    public boolean safetyGuard(){return true;}
}
