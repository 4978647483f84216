/*
 * Caravel rammer, the same 2.875 by 4.75 as CaravelHullPart but keeping the inherited
 * safetyGuard(), so it forwards collisions to its ship while enable_walkable_deck is on.
 */
package com.velvemex.entities.subentities.caravel;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class CaravelRammer extends AbstractHullPart {
    public CaravelRammer(class_1299<? extends AbstractHullPart> abstractHullPartEntityEntityType, class_1937 world) {
        super(abstractHullPartEntityEntityType, world);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return  class_4048.method_18385(2.875f, 4.75f);
    }
}
