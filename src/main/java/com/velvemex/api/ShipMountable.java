/*
 * Contract for objects that store and report an integer mount slot.
 */
package com.velvemex.api;

public interface ShipMountable {
    int getMountSlot();

    void setMountSlot(int slot);
}
