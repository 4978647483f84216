/*
 * Contract for reading and changing an integer mount slot on a hull part.
 */
package com.velvemex.entities.subentities;

public interface HullPartInterface {
  int getMountSlot();
  void setMountSlot(int slot);
}
