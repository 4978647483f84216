/*
 * Binds the shared cog ship behaviour to acacia wood, which selects its health, loot table and
 * display name in CogEntity.
 */
package com.velvemex.entities.cog;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class AcaciaCogEntity extends CogEntity {

    public AcaciaCogEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public WoodType getWoodType() {
        return WoodType.ACACIA;
    }
}
