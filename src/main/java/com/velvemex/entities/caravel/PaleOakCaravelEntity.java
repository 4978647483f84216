/*
 * Pale oak caravel variant that passes the entity type and level straight to the caravel base
 * class.
 */
package com.velvemex.entities.caravel;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class PaleOakCaravelEntity extends CaravelEntity {
    public PaleOakCaravelEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Every instance returns the same wood type constant.
     */
    @Override
    public WoodType getWoodType() {
        return WoodType.PALE_OAK;
    }
}
