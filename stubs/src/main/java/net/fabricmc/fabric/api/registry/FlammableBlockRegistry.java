// Stand-in for Fabric API's FlammableBlockRegistry: the stand-in host spreads no fire, so the burn
// and spread chances the mod adds are taken and not kept.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_2248;

public final class FlammableBlockRegistry {
    private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();

    public static FlammableBlockRegistry getDefaultInstance() { return DEFAULT; }

    public void add(class_2248 block, int burnChance, int spreadChance) { }
}
