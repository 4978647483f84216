/*
 * Galleon hull part sized 9 by 9; safetyGuard() is fixed to true, so its tick never forwards
 * collision checks to the ship regardless of enable_walkable_deck.
 */
package com.velvemex.entities.subentities.galleon;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class GalleonHullPart extends AbstractHullPart {
    public GalleonHullPart(class_1299<? extends AbstractHullPart> abstractHullPartEntityEntityType, class_1937 world) {
        super(abstractHullPartEntityEntityType, world);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return class_4048.method_18385(9f, 9f);
    }

    @Override
    public boolean safetyGuard(){return true;}
}
