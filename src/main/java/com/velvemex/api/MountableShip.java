package com.velvemex.api;

/**
 * Marks a ship that ShipMountable equipment can ride; AbstractShipEntity implements it.
 */
public interface MountableShip {
}
