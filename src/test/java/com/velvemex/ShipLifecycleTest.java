/*
 * Checks a ship's life cycle in the ShipWorld harness: saving and loading for each kind, damage
 * from the ship itself and from a hull part, loot on destruction, the creative one-shot option,
 * and repair with planks. Ships are made straight from the entity registry, or summoned into the
 * world, and every change to the shared VelveMex.CONFIG is undone in a finally block.
 */
package com.velvemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ShipLifecycleTest {
    @Test
    void eachKindKeepsItsStateThroughSaveAndLoad() {
        ShipWorld w = new ShipWorld();
        // Max health comes from the wood and the kind; the cargo slot is the last one (the
        // galleon's lies in its second half).
        Map<String, Float> maxHealth = Map.of("spruce_sailboat", 50f, "birch_cog", 136f, "mangrove_caravel", 360f, "cherry_galleon", 500f);
        // Each last slot is the inventory size minus one (66, 126, 252 and 504), the same sizes
        // the storage menu test uses.
        Map<String, Integer> lastSlot = Map.of("spruce_sailboat", 65, "birch_cog", 125, "mangrove_caravel", 251, "cherry_galleon", 503);
        for (String kind : maxHealth.keySet()) {
            class_2487 saved = new class_2487();
            saved.method_10548("ShipHealth", 33f);
            saved.method_10548("OpenSail", 37f);
            saved.method_10556("UnderConstruction", true);
            saved.method_10569("Step", 3);
            saved.method_10556("SinkedStatus", true);
            // The enums are stored by their ordinal numbers.
            saved.method_10569("SailColor", SailDyeColor.RED.ordinal());
            saved.method_10569("SailPattern", SailPattern.CREEPER.ordinal());
            saved.method_10569("PatternColor", class_1767.field_7966.ordinal());
            saved.method_10556("HullPartsSpawned", true);
            saved.method_10569("SinkedTimer", 7);
            AbstractShipEntity first = create(w, kind);
            first.readNbt(saved);
            first.method_5447(lastSlot.get(kind), new class_1799(class_1802.byName("stone"), 9));

            AbstractShipEntity ship = create(w, kind);
            ship.readNbt(first.writeNbt(new class_2487()));
            assertEquals(maxHealth.get(kind), ship.getMaxHealth(), kind);
            assertEquals(33f, ship.getHealth(), kind);
            assertEquals(37f, ship.getopenSail(), kind);
            assertTrue(ship.getConstructionStatus(), kind);
            assertEquals(3, ship.getStep(), kind);
            assertTrue(ship.getSinkedStatus(), kind);
            assertEquals(SailDyeColor.RED, ship.getSailColor(), kind);
            assertEquals(SailPattern.CREEPER, ship.getSailPattern(), kind);
            assertEquals(class_1767.field_7966, ship.getPatternColor(), kind);
            assertEquals(7, ship.getSinkedTimer(), kind);
            // The stone put into the first ship's last slot must come through the round trip with
            // its count.
            assertEquals("9 minecraft:stone", ship.method_5438(lastSlot.get(kind)).toString(), kind);
            // The hull parts were spawned before: finished now, the ship spawns no second set.
            ship.setConstructionStatus(false);
            // Clearing the construction flag would normally let the ship spawn its hull parts,
            // which ride it as passengers. An empty passenger list therefore means the saved
            // HullPartsSpawned flag held them back.
            w.world.method_8649(ship);
            w.tick(1);
            assertEquals(List.of(), ship.method_5685(), kind);
        }
    }

    private static AbstractShipEntity create(ShipWorld w, String kind) {
        // Creates the entity "shippy-ships:<kind>" without adding it to the world.
        return (AbstractShipEntity) class_7923.field_41177.get(class_2960.method_60655("shippy-ships", kind)).method_5883(w.world);
    }

    @Test
    void damageLowersHealthAndDestructionDropsTheLootTable() {
        ShipWorld w = new ShipWorld();
        AbstractShipEntity ship = w.summon("shippy-ships:oak_sailboat", 0, 10, 0);
        w.tick(1);
        // The oak sailboat starts at 80, so a hit of 30 leaves 50.
        assertTrue(ship.method_5643(w.world.getDamageSources().method_48830(), 30));
        assertEquals(50f, ship.getHealth());
        // A hit on a hull part lands on the ship.
        w.tick(1);
        class_1297 part = ship.method_5685().get(0);
        assertTrue(part.method_5643(w.world.getDamageSources().method_48830(), 25));
        assertEquals(25f, ship.getHealth());
        w.tick(1);
        ship.method_5643(w.world.getDamageSources().method_48830(), 25);
        assertTrue(ship.method_31481());
        List<String> drops = w.world.getEntities().stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983().toString()).toList();
        // Health falling from 25 to 0 removes the ship, and the only drop is one oak plank item.
        assertEquals(List.of("1 minecraft:oak_planks"), drops);

        // With creative_oneshot, a creative player's hit removes a ship at once.
        AbstractShipEntity other = w.summon("shippy-ships:oak_cog", 0, 10, 0);
        class_3222 player = w.player(class_1799.field_8037);
        player.method_31549().field_7477 = true;
        VelveMex.CONFIG.creative_oneshot = true;
        try {
            other.method_5643(w.world.getDamageSources().playerAttack(player), 1);
        } finally {
            // The config is shared and static, so the option is switched off again even if the hit
            // throws.
            VelveMex.CONFIG.creative_oneshot = false;
        }
        assertTrue(other.method_31481());
        // The oak cog is removed while still at its full 140, so the one-shot removes the ship
        // without lowering its health.
        assertEquals(140f, other.getHealth());
    }

    @Test
    void planksRepairTwoHealthAndAreUsedUpOutsideCreative() {
        ShipWorld w = new ShipWorld();
        AbstractShipEntity ship = w.summon("shippy-ships:oak_sailboat", 0, 10, 0);
        ship.method_5643(w.world.getDamageSources().method_48830(), 30);
        class_1799 planks = new class_1799(class_1802.byName("oak_planks"), 3);
        class_3222 player = w.player(planks);
        assertEquals(class_1269.field_5812, ship.method_5688(player, class_1268.field_5808));
        // Each repair adds 2 health and plays the first recorded sound.
        assertEquals(52f, ship.getHealth());
        assertEquals(2, planks.method_7947());
        assertEquals(class_3417.field_14718, w.world.sounds.get(0).sound());
        player.method_31549().field_7477 = true;
        ship.method_5688(player, class_1268.field_5808);
        assertEquals(54f, ship.getHealth());
        // In creative mode the ship is still repaired, from 52 to 54, but the plank count stays at
        // 2.
        assertEquals(2, planks.method_7947());
        // A wreck (health 20 or less) is not repaired.
        w.tick(1);
        ship.method_5643(w.world.getDamageSources().method_48830(), 40);
        ship.method_5688(player, class_1268.field_5808);
        // After 40 damage the health is 14, and since that is at most 20 no plank repairs it.
        assertEquals(14f, ship.getHealth());
    }
}
