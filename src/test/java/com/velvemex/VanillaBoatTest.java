package com.velvemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1690;
import net.minecraft.class_2960;
import net.minecraft.class_7264;
import org.junit.jupiter.api.Test;

class VanillaBoatTest {
    @Test
    void plainBoatsKeepTheirFloatUpdateAndSinkInDeepWaterStormsWhileShipsDoNot() {
        // A boat's own float update pulls it down in its first tick in the air; a ship's tick
        // leaves that update out (its buoyancy only sets the velocity of the next tick).
        ShipWorld air = new ShipWorld();
        class_1690 boat = air.summon("minecraft:boat", 0.5, 10, 0.5);
        AbstractShipEntity ship = air.summon("shippy-ships:oak_sailboat", 5.5, 10, 0.5);
        air.tick(1);
        assertTrue(boat.method_23318() < 10);
        assertEquals(10, ship.method_23318());

        ShipWorld w = new ShipWorld().water(12, 4);
        w.world.setWeather(true, true);
        w.world.setBiome(class_2960.method_60656("deep_ocean"));
        boat = w.summon("minecraft:boat", -6, ShipWorld.SURFACE - 0.2, 0.5);
        class_7264 chestBoat = w.summon("minecraft:chest_boat", 0.5, ShipWorld.SURFACE - 0.2, 6);
        ship = w.summon("shippy-ships:oak_sailboat", 6, ShipWorld.SURFACE - 0.375, 0.5);
        VelveMex.CONFIG.storm_boats = true;
        try {
            for (int t = 0; t < 10000 && !(boat.method_31481() && chestBoat.method_31481()); t++) w.tick(1);
        } finally {
            VelveMex.CONFIG.storm_boats = false;
        }
        assertTrue(boat.method_31481());
        assertTrue(chestBoat.method_31481());
        assertFalse(ship.method_31481());
    }
}
