/*
 * Abstract base shared by the wood-specific sailboats; it only forwards type and world to
 * AbstractShipEntity, and each subclass supplies getWoodType.
 */
package com.velvemex.entities.sailboat;

import com.velvemex.AbstractShipEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public abstract class SailboatEntity extends AbstractShipEntity
{
    public SailboatEntity(class_1299<? extends class_7264> entityType, class_1937 world) {
        super(entityType, world);
    }
}
