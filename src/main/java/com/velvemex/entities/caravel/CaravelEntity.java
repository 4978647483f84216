/*
 * Adds the caravel's sizes and layouts to AbstractShipEntity: hitbox, inventory size, crew counts,
 * speed and roll tuning, health per wood type, and collision and ram damage. Passengers are placed
 * by kind. Hull parts are turned by yaw only. Mounted equipment and crew seats, the seats chosen
 * by index in the crew list, are turned by pitch, roll and yaw. At zero health the server rolls a
 * wood-specific loot table, drops the stacks and removes the ship. Subclasses supply only
 * getWoodType, which also picks the loot table and display name.
 */
package com.velvemex.entities.caravel;

import com.velvemex.api.ShipMountable;
import com.velvemex.AbstractShipEntity;
import com.velvemex.ModEntities;
import com.velvemex.VelveMex;
import com.velvemex.blockentities.caravelbuilder.CaravelBuilderEntity;
import com.velvemex.entities.subentities.HullPartInterface;
import com.velvemex.inventory.ShipDoubleLargeContainerMenu;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_173;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7264;
import net.minecraft.class_8490;
import net.minecraft.class_8567;

public abstract class CaravelEntity extends AbstractShipEntity {

    public CaravelEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        // While getConstructionStatus is true the box is a narrow column 0.3 wide and 4.5 high; a
        // finished ship is 6.5 wide and 4.75 high.
        if (getConstructionStatus()) return class_4048.method_18385(0.3f, 4.5F);
        return class_4048.method_18385(6.5f, 4.75F);
    }

    @Override
    public int method_5439() {
        return ShipDoubleLargeContainerMenu.CONTAINER_SIZE;
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
        // No menu opens for a player for whom method_7325 holds while method_42276 is non-null.
        // Otherwise method_42282 runs for the opening player before the double-large menu is built
        // over this ship's slots.
        if (this.method_42276() != null && player.method_7325()) return null;
        this.method_42282(inventory.field_7546);
        return new ShipDoubleLargeContainerMenu(syncId, inventory, this);
    }

    @Override
    protected double rideHeight(class_4048 entityDimensions) {
        // Passengers ride at the full box height: 4.75 on a finished ship and 4.5 while under
        // construction.
        return entityDimensions.comp_2186();
    }

    @Override
    public int getSharedSlot() {
        return 0;
    }

    @Override
    public int getMaxCrewSlot() {
        return 29;
    }

    @Override
    public int getSubSlot() {
        return 12;
    }

    @Override
    public int getPrivateEquipmentSlot() {
        return 6;
    }

    @Override
    public List<class_243> getEquipmentMountPoints() {
        // Six mounts in two columns at x = ±2.5 and z = 2, 0 and -2, each 0.625 above the height
        // given by rideHeight().
        return List.of(new class_243(2.5, rideHeight() + 0.625, 2),
                new class_243(-2.5, rideHeight() + 0.625, 2),
                new class_243(2.5, rideHeight() + 0.625, 0),
                new class_243(-2.5, rideHeight() + 0.625, 0),
                new class_243(2.5, rideHeight() + 0.625, -2),
                new class_243(-2.5, rideHeight() + 0.625, -2));
    }

    @Override
    public List<HullConfig> getHullConfig() {
        // Every hull offset is a fraction of this length: l/4 = 1.4375, 3l/4 = 4.3125, 5l/4 =
        // 7.1875, 3l/2 = 8.625, 7l/4 = 10.0625. The three parts at positive z are rammers, the
        // lower parts sit at y = 0, and the upper parts sit at ride height toward negative z.
        double l = 5.75;

        return List.of(new HullConfig(new class_243(l / 4,0,3 * l / 4), ModEntities.CARAVEL_RAMMER),
                new HullConfig(new class_243(-l / 4,0,3 * l / 4), ModEntities.CARAVEL_RAMMER),
                new HullConfig(new class_243(l / 4,0,-3 * l / 4), ModEntities.CARAVEL_HULL_PART),
                new HullConfig(new class_243(-l / 4,0,-3 * l / 4), ModEntities.CARAVEL_HULL_PART),
                new HullConfig(new class_243(0,0,5 * l / 4), ModEntities.CARAVEL_RAMMER),
                new HullConfig(new class_243(0, 0,-5 * l / 4), ModEntities.CARAVEL_HULL_PART),
                new HullConfig(new class_243(l / 4, rideHeight(), -5 * l / 4), ModEntities.CARAVEL_UPPER_HULL_PART),
                new HullConfig(new class_243(-l / 4, rideHeight(), -5 * l / 4), ModEntities.CARAVEL_UPPER_HULL_PART),
                new HullConfig(new class_243(l / 4, rideHeight(), -7 * l / 4), ModEntities.CARAVEL_UPPER_HULL_PART),
                new HullConfig(new class_243(-l / 4, rideHeight(), -7 * l / 4), ModEntities.CARAVEL_UPPER_HULL_PART),
                new HullConfig(new class_243(0, rideHeight(), -3 * l / 2), ModEntities.CARAVEL_UPPER_HULL_PART),
                new HullConfig(new class_243(0, rideHeight(), -l), ModEntities.CARAVEL_UPPER_HULL_PART_SMALL)
        );
    }

    @Override
    public boolean coreRamming() {
        return true;
    }

    @Override
    protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scaleFactor) {
        if (passenger instanceof HullPartInterface) {
            class_243 point = getHullAttachmentPoint((HullPartInterface) passenger);
            // Hull parts follow only the yaw, converted from degrees to radians by 0.017453292, so
            // they stay level when the ship pitches or rolls.
            return point.method_1024(- this.method_36454() * 0.017453292F);
        } else if (passenger instanceof ShipMountable) {
            // Equipment points are turned by pitch, then roll, then yaw, the same order used for
            // crew seats below.
            return getEquipmentAttachmentPoint((ShipMountable) passenger).method_1037(- this.getPitch()).method_31033(this.getRoll()).method_1024(- this.method_36454() * 0.017453292F);
        }

        // Seat layout for crew passengers, indexed by their position in the crew list
        int seatIndex = getCrewPassengers().indexOf(passenger);
        // Seats form columns at x = 1.25, 0 and -1.25, plus side seats at ±2.0. Indices 11, 14 and
        // 17 are not listed and fall to x = 0. Index 0, or -1 for a passenger not in the crew
        // list, takes every default: x 0, z -5.75, y rideHeight + 1.10. Example: index 5 gives x
        // 0, z -8.4, y rideHeight + 1.10.
        double xOff = switch (seatIndex) {
            case 2, 4, 7, 12, 15, 18, 21, 24, 27 -> 1.25;
            case 3, 6, 9, 10, 13, 16, 19, 22, 25 -> -1.25;
            case 8, 5, 1, 20, 23, 26, 28 -> 0;
            case 29, 30, 33 -> -2.0;
            case 31, 32, 34 -> 2.0;
            default -> 0;
        };
        // Indices 1 to 9 fill three rows at z -7.15, -8.4 and -9.65. Indices 10 to 27 fill six
        // rows from z -3.75 to 3.75. Index 28 sits alone at z 5.0.
        double zOff = switch (seatIndex) {
            case 2, 3, 1 -> -7.15;
            case 6, 5, 4 -> -8.4;
            case 9, 8, 7 -> -9.65;
            case 12, 11, 10 -> -3.75;
            case 15, 14, 13 -> -2.5;
            case 18, 17, 16 -> -1.25;
            case 21, 20, 19 -> 1.25;
            case 24, 23, 22 -> 2.5;
            case 27, 26, 25 -> 3.75;
            case 28 -> 5.0;
            case 29, 30 -> 2.5;
            case 31, 32 -> 0.0;
            case 33, 34 -> -2.5;
            default -> -5.75;
        };
        double yOff = switch (seatIndex) {
            // Rows 1 to 9 are raised 1.10 above ride height. Rows 10 to 28 sit at ride height.
            // Side seats 29 to 34 sit 0.5 above it, in pairs at z 2.5, 0.0 and -2.5.
            case 2, 1, 3, 5, 4, 6, 9, 8, 7 -> rideHeight(dimensions) + 1.10;
            case 12, 11, 10, 15, 14, 13, 18, 17, 16, 21, 20, 19, 24, 23, 22, 27, 26, 25, 28 -> rideHeight(dimensions);
            case 29, 30, 31, 32, 33, 34 -> rideHeight(dimensions) + 0.5;
            default -> rideHeight(dimensions) + 1.10;
        };
        // Passengers of type class_1429 are shifted 0.2 along z before rotation.
        if (passenger instanceof class_1429) {
            zOff += 0.2F;
        }
        // The seat offset is built in the ship's own frame, then turned by pitch, roll and yaw so
        // seats tilt with the hull.
        return new class_243(xOff, yOff, zOff).method_1037(-this.getPitch()).method_31033(this.getRoll()).method_1024(- this.method_36454() * 0.017453292F);
    }

    @Override
    public float getDefaultHealth() {
        // The switch has no default, so it compiles only while every WoodType constant is listed;
        // a new wood type needs a health entry here.
        float baseHealth = switch (this.getWoodType()) {
            case OAK -> 240.0F;
            case SPRUCE -> 120.0F;
            case BIRCH -> 238.0F;
            case JUNGLE -> 220.0F;
            case ACACIA -> 320.0F;
            case DARK_OAK -> 300.0F;
            case MANGROVE -> 340.0F;
            case CHERRY -> 240.0F;
            case BAMBOO -> 40.0F;
        };
        // getRelictHealth is added on top; for MANGROVE the result is 340 plus that bonus.
        return baseHealth + getRelictHealth();
    }

    @Override
    public int minimalCrew() {
        return 3;
    }

    @Override
    public int desiredCrew() {
        return 6;
    }

    @Override
    public int optimalCrew() {
        return 9;
    }


    @Override
    public float getBaseRotationMultiplier() {
        return 0.1F;
    }

    @Override
    public float getBaseAcceleration() {
        return 5.0E-4f;
    }

    @Override
    public float getBaseMaxSpeed() {
        return 0.75f;
    }

    @Override
    public boolean getAffectedbySlowdown() {
        return false;
    }

    @Override
    public float collisionSlowdown() {
        return 0.9f;
    }

    @Override
    public float baseCollisionDamage() {
        // Falls as max health rises, crossing 2.0 at 240: 320 gives about 1.33, and 40 gives about
        // 3.67.
        return 2.0f * (2.0f - this.getMaxHealth() / 240.0f);
    }

    @Override
    public float getRollRecover() {
        return 0.75F;
    }

    @Override
    public float baseRamDamage() {
        // Math.abs makes a negative config value act as the same positive damage.
        return Math.abs(VelveMex.CONFIG.caravel_base_ram_dmg_hp);
    }

    @Override
    public boolean hasValidBlockEntityBelow(class_2338 below) {
        return method_37908().method_8321(below) instanceof CaravelBuilderEntity;
    }

    @Override
    public float getMaxRoll() {
        return 0.17F;
    }

    @Override
    public float getSinkedRoll() {
        return 0.30F;
    }

    @Override
    public float getDampingFactor() {
        return 0.33333333333F;
    }

    @Override
    public boolean isSusceptibleToStorms() {
        return false;
    }

    @Override
    public float getBasePitch() {
        return -0.5F;
    }

    @Override
    public void damage(float amount, class_1282 source) {
            // Health is lowered with no floor; only the check below reacts when it reaches zero or
            // less.
            this.setHealth(this.getHealth() - amount);
            if (this.getHealth() <= 0.0F) {
                // Loot is rolled only on the server side, where the level can be cast to
                // class_3218; the removal below runs on both sides.
                if (!this.method_37908().method_8608()) {
                    class_3218 serverLevel = (class_3218) this.method_37908();
                    // The loot table id is "shippy-ships:entities/<wood>_caravel", for example
                    // entities/dark_oak_caravel for DARK_OAK; Locale.ROOT keeps the lowercasing
                    // independent of the system locale.
                    class_52 lootTable = serverLevel.method_8503().method_58576().method_58295(class_5321.method_29179(class_8490.field_44498.comp_2519(), class_2960.method_60655("shippy-ships", "entities/" + this.getWoodType().name().toLowerCase(Locale.ROOT) + "_caravel")));
                    // The context carries this ship, its position and the damage source, built for
                    // context type class_173.field_1173.
                    class_8567 params = new class_8567.class_8568(serverLevel).method_51874(class_181.field_1226, this).method_51874(class_181.field_24424, this.method_19538()).method_51874(class_181.field_1231, source).method_51875(class_173.field_1173);
                    // Each generated stack is dropped at the ship through method_5775.
                    lootTable.method_51878(params).forEach(stack -> this.method_5775(stack));
                }
                // The ship is removed as soon as health is at or below zero, after any loot has
                // dropped.
                this.method_31472();
            }
    }

    @Override
    public class_2561 method_5476() {
        // The translation key follows the same wood-name pattern as the loot table, for example
        // entity.shippy-ships.oak_caravel.
        return class_2561.method_43471("entity.shippy-ships." + this.getWoodType().name().toLowerCase(Locale.ROOT) + "_caravel");
    }

}
