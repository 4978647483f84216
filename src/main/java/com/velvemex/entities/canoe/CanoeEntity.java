/*
 * Abstract base for canoe entities that adds nothing of its own and leaves each concrete subclass
 * to report its wood type.
 */
package com.velvemex.entities.canoe;

import com.velvemex.AbstractShipEntity;

import net.minecraft.class_7264;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

public abstract class CanoeEntity extends AbstractShipEntity {


    public CanoeEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }
}
