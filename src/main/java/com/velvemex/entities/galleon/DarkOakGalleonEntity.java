/*
 * Dark oak galleon: inherits all ship behaviour from GalleonEntity and only returns
 * WoodType.DARK_OAK, which selects its base health of 600, its loot table and its display name.
 */
package com.velvemex.entities.galleon;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class DarkOakGalleonEntity extends GalleonEntity {
    public DarkOakGalleonEntity(class_1299<? extends class_7264> entityType, class_1937 level) {
        super(entityType, level);
    }
    @Override
    public WoodType getWoodType() {
        return WoodType.DARK_OAK;
    }
}
