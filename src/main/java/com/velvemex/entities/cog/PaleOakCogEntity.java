/*
 * A cog entity variant that differs from CogEntity only in the wood type it reports; construction
 * passes straight to the superclass.
 */
package com.velvemex.entities.cog;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class PaleOakCogEntity extends CogEntity {
    public PaleOakCogEntity(class_1299<? extends class_7264> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * The value is fixed for this subclass, so every instance reports pale oak.
     */
    @Override
    public WoodType getWoodType() { return WoodType.PALE_OAK;}
}
