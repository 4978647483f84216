/*
 * Binds the shared cog ship behaviour to bamboo wood, which selects its health, loot table and
 * display name in CogEntity.
 */
package com.velvemex.entities.cog;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class BambooCogEntity extends CogEntity {

    public BambooCogEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public WoodType getWoodType() {
        return WoodType.BAMBOO;
    }
}
