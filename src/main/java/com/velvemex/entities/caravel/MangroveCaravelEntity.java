/*
 * Mangrove caravel: a CaravelEntity with wood type MANGROVE, which sets its base health, loot
 * table and translated name.
 */
package com.velvemex.entities.caravel;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class MangroveCaravelEntity extends CaravelEntity {

    public MangroveCaravelEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public WoodType getWoodType() {
        return WoodType.MANGROVE;
    }

}
