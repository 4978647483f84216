/*
 * Sailboat variant that differs from SailboatEntity only in the wood type it reports; its
 * constructor passes type and level straight to SailboatEntity.
 */
package com.velvemex.entities.sailboat;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class PaleOakSailboatEntity extends SailboatEntity {

    public PaleOakSailboatEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Returns a constant, so every instance reports PALE_OAK.
     */
    @Override
    public WoodType getWoodType() {
        return WoodType.PALE_OAK;
    }
}
