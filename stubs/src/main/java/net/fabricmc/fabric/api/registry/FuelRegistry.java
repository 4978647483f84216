// Stand-in for Fabric API's FuelRegistry: the stand-in host has no furnaces, so the burn times the
// mod adds are taken and not kept.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_1935;

public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();

    public void add(class_1935 item, Integer burnTime) { }
}
