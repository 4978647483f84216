/*
 * Oak canoe variant that forwards construction unchanged and fixes its wood type to oak.
 */
package com.velvemex.entities.canoe;

import com.velvemex.WoodType;

import net.minecraft.class_7264;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class OakCanoeEntity extends CanoeEntity {
    public OakCanoeEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    /**
     * The value is constant per class and does not depend on the entity type passed in.
     */
    @Override
    public WoodType getWoodType() {
        return WoodType.OAK;
    }
}
