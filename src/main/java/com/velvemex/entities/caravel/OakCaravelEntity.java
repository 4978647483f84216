/*
 * Oak caravel: all ship logic is inherited from CaravelEntity; the OAK wood type picks health,
 * loot and name key.
 */
package com.velvemex.entities.caravel;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class OakCaravelEntity extends CaravelEntity {

    public OakCaravelEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public WoodType getWoodType() {
        return WoodType.OAK;
    }

}
