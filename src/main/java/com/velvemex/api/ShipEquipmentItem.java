/*
 * Contract that an item implements to build an equipment object for one slot of a ship, given the
 * world and the player.
 */
package com.velvemex.api;

import com.velvemex.AbstractShipEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

public interface ShipEquipmentItem {
    class_1297 createShipEquipment(class_3218 world, AbstractShipEntity ship, int slotIndex, class_1657 player);
}
