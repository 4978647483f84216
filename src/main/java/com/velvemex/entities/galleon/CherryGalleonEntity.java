/*
 * Cherry galleon: inherits all ship behaviour from GalleonEntity and only returns WoodType.CHERRY,
 * which selects its base health of 480, its loot table and its display name.
 */
package com.velvemex.entities.galleon;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class CherryGalleonEntity extends GalleonEntity {
    public CherryGalleonEntity(class_1299<? extends class_7264> entityType, class_1937 level) {
        super(entityType, level);
    }
    @Override
    public WoodType getWoodType() {
        return WoodType.CHERRY;
    }
}
