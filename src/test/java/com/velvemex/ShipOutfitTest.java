/*
 * Covers what a player fits to a ship by right-clicking it: dyes, sail patterns and wool for the
 * sail; an equipment item that makes its own mountable entity; the hull parts a finished ship
 * spawns; and the storage menu opened by sneaking. The use helper puts a stack in inventory slot 0
 * and interacts with the main hand. Each check is then read from the ship's state, its passenger
 * list, or the stack count afterwards.
 */
package com.velvemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velvemex.api.ShipEquipmentItem;
import com.velvemex.api.ShipMountable;
import com.velvemex.entities.subentities.AbstractHullPart;
import com.velvemex.entities.subentities.caravel.CaravelUpperHullPartSmall;
import com.velvemex.inventory.Ship4XLContainerMenu;
import com.velvemex.inventory.ShipContainerMenu;
import com.velvemex.inventory.ShipDoubleLargeContainerMenu;
import com.velvemex.inventory.ShipLargeContainerMenu;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import org.junit.jupiter.api.Test;

class ShipOutfitTest {
    @Test
    void dyePatternAndWoolSetTheSailAndAreUsedUp() {
        ShipWorld w = new ShipWorld().water(2, 0);
        AbstractShipEntity ship = w.summon("shippy-ships:oak_sailboat", 0.5, 0, 0.5);
        class_3222 player = w.player(class_1799.field_8037);
        // Red dye, a creeper pattern and wool are applied in turn, each from a stack of two.
        class_1799 dye = use(ship, player, new class_1799(class_1802.field_8264, 2));
        class_1799 pattern = use(ship, player, new class_1799(ModItems.CREEPER_SAIL_PATTERN, 2));
        class_1799 wool = use(ship, player, new class_1799(class_1802.field_19058, 2));
        assertEquals(SailDyeColor.RED, ship.getSailColor());
        assertEquals(SailPattern.CREEPER, ship.getSailPattern());
        assertEquals(class_1767.field_7964, ship.getPatternColor());
        // Each item that made a change used up one from its stack.
        assertEquals(List.of(1, 1, 1), List.of(dye.method_7947(), pattern.method_7947(), wool.method_7947()));
        // The colour it already has: nothing changes and the dye stays.
        use(ship, player, dye);
        assertEquals(SailDyeColor.RED, ship.getSailColor());
        assertEquals(1, dye.method_7947());
    }

    private static class_1799 use(class_1297 target, class_3222 player, class_1799 stack) {
        // Writing to slot 0 is how the helper puts the stack in the main hand; the same stack
        // object is returned so its count can be checked.
        player.method_31548().method_5447(0, stack);
        target.method_5688(player, class_1268.field_5808);
        return stack;
    }

    /** Equipment as another mod would add it: an item that builds a mountable entity. */
    static class Cannon extends class_1297 implements ShipMountable {
        /**
         * A 1×1 entity type in the misc spawn group, built under the id "cannon".
         */
        static final class_1299<Cannon> TYPE = class_1299.class_1300.<Cannon>method_5903(Cannon::new, class_1311.field_17715).method_17687(1, 1).method_5905("cannon");
        /**
         * -1 until the ship assigns a mount point through setMountSlot.
         */
        int slot = -1;

        Cannon(class_1299<Cannon> type, class_1937 world) { super(type, world); }

        @Override public int getMountSlot() { return slot; }

        @Override public void setMountSlot(int slot) { this.slot = slot; }

        @Override protected void method_5693(class_2945.class_9222 builder) { }

        @Override protected void method_5749(class_2487 nbt) { }

        @Override protected void method_5652(class_2487 nbt) { }
    }

    static class CannonItem extends class_1792 implements ShipEquipmentItem {
        CannonItem() { super(new class_1792.class_1793()); }

        @Override
        public class_1297 createShipEquipment(class_3218 world, AbstractShipEntity ship, int slotIndex, class_1657 player) {
            // Returns a new cannon that is not yet in the world, which leaves the ship to add it,
            // place it and mount it.
            return Cannon.TYPE.method_5883(world);
        }
    }

    @Test
    void equipmentTakesAFreeMountPointOrThePlayerIsTold() {
        ShipWorld w = new ShipWorld().water(2, 0);
        AbstractShipEntity ship = w.summon("shippy-ships:oak_sailboat", 0.5, 0, 0.5);
        // The ticks let the sailboat spawn its hull parts before the equipment is added.
        w.tick(3);
        class_1799 cannons = new class_1799(new CannonItem(), 2);
        class_3222 player = w.player(cannons);
        assertEquals(class_1269.field_5812, ship.method_5688(player, class_1268.field_5808));
        Cannon cannon = (Cannon) ship.method_5685().stream().filter(e -> e instanceof Cannon).findFirst().orElseThrow();
        // The cannon becomes a passenger in the world, takes mount slot 0 and uses one item.
        assertEquals(0, cannon.getMountSlot());
        assertTrue(w.world.getEntities().contains(cannon));
        assertEquals(1, cannons.method_7947());
        w.tick(1);
        // One tick later it sits at 0.85 up and 1.25 forward of the ship, for a ship that has not
        // turned.
        assertTrue(ship.method_19538().method_1031(0, 0.85, 1.25).method_1022(cannon.method_19538()) < 1e-6, "at " + cannon.method_19538());
        // The sailboat's one mount point is taken.
        assertEquals(class_1269.field_5814, ship.method_5688(player, class_1268.field_5808));
        assertEquals("info.shippy-ships.no_free_mount", ((class_5250) player.messages.get(0)).getKey());
        assertEquals(1, cannons.method_7947());
    }

    @Test
    void finishedShipsSpawnTheirHullPartsWhichServeTheShip() {
        for (String kind : List.of("oak_sailboat", "oak_cog", "oak_caravel", "oak_galleon")) {
            ShipWorld w = new ShipWorld().water(2, 0);
            AbstractShipEntity ship = w.summon("shippy-ships:" + kind, 0.5, 0, 0.5);
            w.tick(1);
            List<AbstractShipEntity.HullConfig> layout = ship.getHullConfig();
            // There must be one passenger per hull layout entry.
            assertEquals(layout.size(), ship.method_5685().size(), kind);
            for (class_1297 passenger : ship.method_5685()) {
                AbstractHullPart part = (AbstractHullPart) passenger;
                // A part's mount slot indexes the layout, and both the part's type and its
                // position at the ship plus the entry's offset must match that entry.
                AbstractShipEntity.HullConfig spec = layout.get(part.getMountSlot());
                assertSame(spec.entityType(), part.getType(), kind);
                assertTrue(ship.method_19538().method_1019(spec.offset()).method_1022(part.method_19538()) < 1e-6, kind + " part " + part.getMountSlot());
            }
            // On the caravel, passenger 11 must be a CaravelUpperHullPartSmall.
            if (kind.equals("oak_caravel")) assertInstanceOf(CaravelUpperHullPartSmall.class, ship.method_5685().get(11));
        }

        ShipWorld w = new ShipWorld().water(2, 0);
        AbstractShipEntity ship = w.summon("shippy-ships:oak_sailboat", 0.5, 0, 0.5);
        w.tick(1);
        class_1297 part = ship.method_5685().get(1);
        // Dye used on a hull part colours its ship's sail.
        use(part, w.player(class_1799.field_8037), new class_1799(class_1802.field_8264));
        assertEquals(SailDyeColor.RED, ship.getSailColor());
        // A part without its ship goes; the integrity check (every 200 ticks) puts a new one in its slot.
        part.method_5848();
        // Within four ticks a dismounted part removes itself, leaving one passenger.
        w.tick(4);
        assertTrue(part.method_31481());
        assertEquals(1, ship.method_5685().size());
        // Ticks until the ship's age reaches 200, when the integrity check puts a new part in the
        // empty slot.
        w.tick(200 - ship.field_6012);
        assertEquals(2, ship.method_5685().size());
    }

    @Test
    void storageOpensTheKindsMenuOverTheShipsInventory() {
        // Each entry lists the kind, the menu class its storage opens, and its inventory size.
        List<Object[]> kinds = List.of(new Object[]{"oak_sailboat", ShipContainerMenu.class, 66},
                new Object[]{"oak_cog", ShipLargeContainerMenu.class, 126},
                new Object[]{"oak_caravel", ShipDoubleLargeContainerMenu.class, 252},
                new Object[]{"oak_galleon", Ship4XLContainerMenu.class, 504});
        for (Object[] kind : kinds) {
            String id = (String) kind[0];
            int size = (int) kind[2];
            ShipWorld w = new ShipWorld().water(2, 0);
            AbstractShipEntity ship = w.summon("shippy-ships:" + id, 0.5, 0, 0.5);
            class_3222 player = w.player(class_1799.field_8037);
            // Sneaking while interacting opens the storage instead of boarding.
            player.setSneaking(true);
            ship.method_5688(player, class_1268.field_5808);
            class_1703 menu = player.field_7512;
            assertInstanceOf((Class<?>) kind[1], menu, id);
            // The menu shows every ship slot and then the player's 36 slots, and the last ship
            // slot is backed by the ship itself.
            assertEquals(size + 36, menu.field_7761.size(), id);
            assertSame(ship, menu.field_7761.get(size - 1).field_7871, id);
            ship.method_5447(size - 1, new class_1799(class_1802.byName("stone"), 10));
            // A quick-move from the last ship slot empties it into the player's part of the menu.
            menu.method_7601(player, size - 1);
            assertTrue(ship.method_5438(size - 1).method_7960(), id);
            int back = menu.field_7761.size() - 1;
            while (menu.field_7761.get(back).method_7677().method_7960()) back--;
            assertEquals("10 minecraft:stone", menu.field_7761.get(back).method_7677().toString(), id);
            menu.method_7601(player, back);
            // A quick-move back lands the stone in the ship's first slot.
            assertEquals("10 minecraft:stone", ship.method_5438(0).toString(), id);
        }
    }
}
