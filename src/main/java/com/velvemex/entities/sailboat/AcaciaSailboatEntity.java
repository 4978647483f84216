/*
 * Acacia sailboat: passes type and world straight to SailboatEntity and differs from the other
 * sailboats only by returning WoodType.ACACIA from getWoodType.
 */
package com.velvemex.entities.sailboat;

import com.velvemex.WoodType;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_7264;

public class AcaciaSailboatEntity extends SailboatEntity
{
    public AcaciaSailboatEntity(class_1299<? extends class_7264> type, class_1937 world) {
        super(type, world);

    }

    @Override
    public WoodType getWoodType() {
        return WoodType.ACACIA;
    }
}
