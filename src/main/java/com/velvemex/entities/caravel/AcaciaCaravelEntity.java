/*
 * Acacia caravel: inherits all behavior from CaravelEntity and fixes the wood type to ACACIA,
 * which picks its health, loot table and name.
 */
package com.velvemex.entities.caravel;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class AcaciaCaravelEntity extends CaravelEntity {

    public AcaciaCaravelEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public WoodType getWoodType() {
        return WoodType.ACACIA;
    }

}
