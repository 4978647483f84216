/*
 * Birch caravel: a CaravelEntity whose single override returns BIRCH, which selects its base
 * health, drop table and translated name.
 */
package com.velvemex.entities.caravel;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class BirchCaravelEntity extends CaravelEntity {

    public BirchCaravelEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public WoodType getWoodType() {
        return WoodType.BIRCH;
    }

}
