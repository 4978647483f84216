/*
 * Sails ships in the ShipWorld harness, with water laid out by water(...). The tests board
 * villagers and a player and steer through ShipInputPacket delivered as the player's input. They
 * then tick the world and check position, speed, sail opening, health, changed blocks and recorded
 * sounds. sailUntil turns block collisions on in the shared config only for its own loop, so other
 * tests run with them off.
 */
package com.velvemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velvemex.network.ShipInputPacket;
import com.velvemex.sound.ModSounds;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import org.junit.jupiter.api.Test;

class ShipSailingTest {
    private static void assertNear(class_243 expected, class_243 actual, String what) {
        // Positions count as equal within a distance of 0.01.
        assertTrue(expected.method_1022(actual) < 0.01, what + ": expected " + expected + " but was " + actual);
    }

    @Test
    void riderBoardUpToTheCrewCapAndSitInTheirKindsSeats() {
        // kind, crew cap, seat of crew member 0 (the player) at yaw 0
        Object[][] kinds = {
                {"oak_sailboat", 4, new class_243(0, 0.85, -1.75)},
                {"oak_cog", 12, new class_243(0, 3.1, -3.75)},
                {"oak_caravel", 29, new class_243(0, 5.85, -5.75)},
                {"oak_galleon", 56, new class_243(0, 13.05, -9.25)}};
        for (Object[] kind : kinds) {
            String id = (String) kind[0];
            ShipWorld w = new ShipWorld().water(1, 0);
            AbstractShipEntity ship = w.summon("shippy-ships:" + id, 0.5, 0, 0.5);
            w.tick(3);
            int cap = (int) kind[1];
            List<class_1646> crew = new ArrayList<>();
            // Villagers board one at a time up to the kind's crew cap, and the next one is turned
            // away.
            for (int i = 0; i < cap; i++) {
                crew.add(w.villager());
                assertTrue(crew.get(i).method_5804(ship), id + " rider " + i);
            }
            assertFalse(w.villager().method_5804(ship), id + " rider past the cap");
            // Full and no player aboard: the first non-player rider makes room; the player boards
            // with the next interaction and takes passenger index 0.
            class_3222 player = w.player(class_1799.field_8037);
            ship.method_5688(player, class_1268.field_5808);
            // The first interaction only sends crew member 0 off to make room; the player is not
            // aboard yet.
            assertFalse(crew.get(0).method_5765(), id);
            assertFalse(player.method_5765(), id);
            ship.method_5688(player, class_1268.field_5808);
            assertSame(player, ship.method_5685().get(0), id);
            assertEquals(cap, ship.getCrew(), id);
            assertEquals(1, ship.getPlayersCrew(), id);
            w.tick(1);
            // After a tick, the player sits at the kind's seat for crew member 0, as an offset
            // from the ship's position.
            assertNear(ship.method_19538().method_1019((class_243) kind[2]), player.method_19538(), id);
        }
    }

    @Test
    void inputOpensAndClosesTheSailTurnsAndDrivesTheShip() {
        ShipWorld w = new ShipWorld().water(12, 4);
        // A storm, which adds the factor of 1.05 to the speed below.
        w.world.setWeather(true, true);
        AbstractShipEntity ship = w.summon("shippy-ships:oak_sailboat", 0.5, ShipWorld.SURFACE - 0.375, 0.5);
        w.tick(2);
        class_3222 player = w.player(class_1799.field_8037);
        ship.method_5688(player, class_1268.field_5808);
        w.villager().method_5804(ship);
        w.villager().method_5804(ship);
        // Three crew: the sail moves 0.1 + 0.9 x (1 + 0.15 crew bonus) a tick.
        ServerPlayNetworking.deliver(player, new ShipInputPacket(1, 1));
        ship.setInputs(false, true, true, false);
        class_243 start = ship.method_19538();
        w.tick(20);
        // Each tick adds 0.1 + 0.9 × 1.15 = 1.135, so 20 ticks give 22.7.
        assertEquals(22.7, ship.getopenSail(), 1e-3);
        assertTrue(ship.method_36454() > 10, "turned right: yaw " + ship.method_36454());
        // Along the heading at oak sailboat speed 0.55 plus 0.03 for the crew, times the sail
        // opening, times 1.05 in a storm.
        class_243 heading = class_243.method_1030(0, ship.method_36454());
        class_243 velocity = new class_243(ship.method_18798().field_1352, 0, ship.method_18798().field_1350);
        // The opening of 22.7 enters the speed as 0.227, and the velocity is compared on the
        // horizontal plane only.
        assertNear(heading.method_1021(0.58 * 0.227 * 1.05), velocity, "velocity");
        assertTrue(ship.method_19538().method_1022(start) > 1);
        ServerPlayNetworking.deliver(player, new ShipInputPacket(-1, 0));
        w.tick(10);
        // Closing for 10 ticks takes off 11.35, the same 1.135 a tick, leaving 11.35.
        assertEquals(11.35, ship.getopenSail(), 1e-3);
        // A player who steps off holding forward and a turn leaves the sail closed and the rudder
        // springing back to straight.
        ServerPlayNetworking.deliver(player, new ShipInputPacket(1, 1));
        w.tick(1);
        player.method_5848();
        w.tick(15);
        // Fifteen ticks after the player steps off, both the sail and the rudder are back at 0.
        assertEquals(0, ship.getopenSail());
        assertEquals(0, ship.getRudderAngle());
    }

    @Test
    void shipFallsInAirFloatsInWaterAndSinksAsAWreck() {
        ShipWorld w = new ShipWorld().water(4, 4);
        AbstractShipEntity ship = w.summon("shippy-ships:oak_sailboat", 0.5, 10, 0.5);
        w.tick(5);
        // Dropped from y 10 over water, the ship falls within five ticks.
        assertTrue(ship.method_23318() < 10);
        w.tick(100);
        // After a further 100 ticks it floats 0.375 below the surface, give or take 0.06.
        assertEquals(ShipWorld.SURFACE - 0.375, ship.method_23318(), 0.06);
        assertFalse(ship.getSinkedStatus());
        // 65 damage brings the sailboat from 80 to 15, within the wreck range, so it sinks more
        // than 1.2 below the surface in 20 ticks.
        ship.method_5643(w.world.getDamageSources().method_48830(), 65);
        w.tick(20);
        assertTrue(ship.method_23318() < ShipWorld.SURFACE - 1.2, "sank to " + ship.method_23318());
        assertTrue(ship.getSinkedStatus());
    }

    /**
     * A player sails the ship ahead with block collisions on until stop holds (300 ticks at most);
     * returns the sail opening of the tick before the last.
     */
    private static float sailUntil(ShipWorld w, AbstractShipEntity ship, BooleanSupplier stop) {
        w.tick(2);
        class_3222 player = w.player(class_1799.field_8037);
        // Boards the player after two ticks, once the hull parts are in place, and holds forward.
        ship.method_5688(player, class_1268.field_5808);
        ServerPlayNetworking.deliver(player, new ShipInputPacket(1, 0));
        VelveMex.CONFIG.enable_block_collisions = true;
        float sail = 0;
        try {
            // The opening is read before each tick, so the value returned is the one from just
            // before the tick that made stop true.
            for (int t = 0; t < 300 && !stop.getAsBoolean(); t++) {
                sail = ship.getopenSail();
                w.tick(1);
            }
        } finally {
            VelveMex.CONFIG.enable_block_collisions = false;
        }
        return sail;
    }

    @Test
    void fastShipBreaksBlocksMeltsIceAndRamsEntities() {
        ShipWorld w = new ShipWorld().water(30, 4);
        // Leaves sit at the waterline 20 blocks ahead, along the direction the unturned ship
        // moves, with ice just below them; the villager stands halfway there.
        class_2338 leaves = new class_2338(0, 4, 20), ice = new class_2338(0, 3, 20);
        w.world.method_8652(leaves, class_2246.field_10503.method_9564(), 3);
        w.world.method_8652(ice, class_2246.field_10295.method_9564(), 3);
        class_1646 villager = w.villager();
        villager.method_5814(0.5, 3.5, 12);
        AbstractShipEntity ship = w.summon("shippy-ships:oak_sailboat", 0.5, ShipWorld.SURFACE - 0.375, 0.5);
        float sail = sailUntil(w, ship, () -> w.world.method_8320(leaves).isAir());
        assertTrue(w.world.method_8320(leaves).isAir());
        // The ice is now water, and the ship lost health and sail opening in the crash.
        assertSame(class_2246.field_10382, w.world.method_8320(ice).method_26204());
        assertTrue(ship.getHealth() < 80, "health " + ship.getHealth());
        assertTrue(ship.getopenSail() < sail, "sail " + sail + " -> " + ship.getopenSail());
        // The villager in its path was hurt as the ship went past.
        assertTrue(villager.method_6032() < 20, "villager health " + villager.method_6032());
    }

    @Test
    void aWallAcrossTheBowHitsOnceATick() {
        ShipWorld w = new ShipWorld().water(30, 4);
        // A stone wall five wide and three high, 20 blocks ahead.
        for (int x = -2; x <= 2; x++)
            for (int y = 3; y <= 5; y++) w.world.method_8652(new class_2338(x, y, 20), class_2246.field_10340.method_9564(), 3);
        AbstractShipEntity ship = w.summon("shippy-ships:oak_sailboat", 0.5, ShipWorld.SURFACE - 0.375, 0.5);
        // The run stops on the first tick the ship loses health.
        float sail = sailUntil(w, ship, () -> ship.getHealth() < 80);
        // Many wall blocks touched in that tick still cost no more than one collision's damage.
        assertTrue(80 - ship.getHealth() <= ship.baseCollisionDamage(), "health " + ship.getHealth());
        // That one hit leaves the sail open to more than 30% of what it was.
        assertTrue(ship.getopenSail() > 0.3 * sail, "sail " + sail + " -> " + ship.getopenSail());
    }

    @Test
    void stormsDamageSusceptibleShipsInDeepWaterAndShipsPlayTheirSounds() {
        ShipWorld w = new ShipWorld().water(12, 4);
        AbstractShipEntity sailboat = w.summon("shippy-ships:oak_sailboat", -6, ShipWorld.SURFACE - 0.375, 0.5);
        // The caravel floats two blocks deeper than the sailboat, in line with its larger hull.
        AbstractShipEntity caravel = w.summon("shippy-ships:oak_caravel", 5, ShipWorld.SURFACE - 2.375, 0.5);
        w.tick(2);
        class_3222 player = w.player(class_1799.field_8037);
        sailboat.method_5688(player, class_1268.field_5808);
        ServerPlayNetworking.deliver(player, new ShipInputPacket(1, 0));
        // Twelve ticks under sail are enough to play the sail sound; the player then steps off.
        w.tick(12);
        player.method_5848();
        assertTrue(played(w.world, ModSounds.SHIP_SAIL));
        w.world.setWeather(true, true);
        w.world.setBiome(class_2960.method_60656("deep_ocean"));
        w.tick(200);
        // In 200 ticks of storm over deep ocean the sailboat loses between 0 and 4 health, while
        // the caravel stays at 260.
        assertTrue(sailboat.getHealth() < 80 && sailboat.getHealth() >= 76, "health " + sailboat.getHealth());
        assertEquals(260, caravel.getHealth());
        assertTrue(played(w.world, ModSounds.SHIP_STORMED));
        assertTrue(played(w.world, ModSounds.SHIP_CREAK));
    }

    private static boolean played(class_1937 world, class_3414 sound) {
        // Sounds are matched by identity against everything the world recorded.
        return world.sounds.stream().anyMatch(s -> s.sound() == sound);
    }
}
