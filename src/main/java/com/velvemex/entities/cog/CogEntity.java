/*
 * Defines the behaviour shared by every cog ship, leaving only the wood type to subclasses; the
 * wood type drives its health, its loot table and its display name. The ship answers size and
 * placement queries from its base class. It reports a narrow box while under construction, lays
 * out five hull parts and one equipment mount, and places each passenger by kind. Hull parts are
 * turned by yaw alone, while equipment and crew are turned by pitch, roll and yaw. Damage lowers
 * health directly. At zero or below, the server rolls the wood-specific loot table and drops the
 * results, and method_31472 then runs on client and server alike.
 */
package com.velvemex.entities.cog;

import com.velvemex.api.ShipMountable;
import com.velvemex.AbstractShipEntity;
import com.velvemex.ModEntities;
import com.velvemex.VelveMex;
import com.velvemex.blockentities.cogbuilder.CogBuilderEntity;
import com.velvemex.entities.subentities.HullPartInterface;
import com.velvemex.inventory.ShipLargeContainerMenu;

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

/**
 * Subclasses supply getWoodType. Every wood-dependent value below switches on it or builds a name
 * from it.
 */
public abstract class CogEntity extends AbstractShipEntity {

    public CogEntity(class_1299<? extends class_7264> type, class_1937 level) {
        super(type, level);
    }

    /**
     * While getConstructionStatus() is true, the box is 0.3 wide instead of 3.5. Both boxes are
     * 2.0 tall, and 3.5 is the same length the hull layout uses for l.
     */
    @Override
    public class_4048 method_18377(class_4050 pose) {
        if (getConstructionStatus()) {
            return class_4048.method_18385(0.3f, 2.0f);
        }
        return class_4048.method_18385(3.5F, 2.0F);
    }

    /**
     * Tying the slot count to ShipLargeContainerMenu.CONTAINER_SIZE keeps this inventory and the
     * menu built in createMenu the same size.
     */
    @Override
    public int method_5439() {
        return ShipLargeContainerMenu.CONTAINER_SIZE;
    }

    /**
     * Yields no menu when method_42276() is non-null and the player's method_7325() is true.
     * Otherwise method_42282 receives the inventory's field_7546 before the menu is built over
     * this ship.
     */
    @Override
    public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player) {
        if (this.method_42276() != null && player.method_7325()) {
            return null;
        } else {
            this.method_42282(inventory.field_7546);
            return new ShipLargeContainerMenu(containerId, inventory, this);
        }
    }

    /**
     * Crew heights in method_52533 are measured from this component of the dimensions, so changing
     * it moves every crew seat at once.
     */
    @Override
    protected double rideHeight(class_4048 dimensions) {
        return dimensions.comp_2186();
    }

    @Override
    public int getSharedSlot() {
        return 1;
    }

    /**
     * Crew indices 1 to 11 each have a seat in method_52533. Any index outside those falls to the
     * default seat.
     */
    @Override
    public int getMaxCrewSlot() {
        return 12;
    }

    @Override
    public int getSubSlot() {
        return 5;
    }

    /**
     * Gives one mount, 3.0 along z and 0.1 below the value of the parent's no-argument
     * rideHeight().
     */
    @Override
    public List<class_243> getEquipmentMountPoints() {
        return List.of(new class_243(0.0F, rideHeight() - 0.1, 3.0F));
    }

    /**
     * With l = 3.5, the two rammers sit at z 2.625 on either side (x ±0.875) and the small rammer
     * at z 4.0. The lower hull part sits at z -2.55, and the upper part sits 2 up at z -4.13.
     */
    @Override
    public List<HullConfig> getHullConfig() {
        double l = 3.5;
        class_243 hullPartOffsetLeft = new class_243(0.875, 0, 0.75 * l);
        class_243 hullPartOffsetRight = new class_243(-0.875, 0, 0.75 * l);
        class_243 hullPartOffsetBack = new class_243(0, 0F, (l) + 0.5);
        class_243 hullPartOffsetUnder = new class_243(0.0F, 0, -3 + 0.25F + 0.2);
        class_243 hullPartOffsetSide = new class_243(0.0F, 2, -4.13);
        return List.of(
                new HullConfig(hullPartOffsetLeft, ModEntities.COG_RAMMER),
                new HullConfig(hullPartOffsetRight, ModEntities.COG_RAMMER),
                new HullConfig(hullPartOffsetBack, ModEntities.COG_RAMMER_SMALL),
                new HullConfig(hullPartOffsetUnder, ModEntities.COG_HULL_PART),
                new HullConfig(hullPartOffsetSide, ModEntities.COG_UPPER_HULL_PART)
        );
    }

    @Override
    public boolean coreRamming() {
        return true;
    }

    @Override
    protected class_243 method_52533(class_1297 entity, class_4048 dimensions, float scaleFactor) {
        // Hull parts are turned by yaw alone, so they stay level when the ship pitches or rolls.
        // The factor 0.017453292 (π/180) turns the degree yaw into radians.
        if (entity instanceof HullPartInterface tile) {
            class_243 point = this.getHullAttachmentPoint(tile);
            return point.method_1024(-method_36454() * 0.017453292F);
        } else if (entity instanceof ShipMountable mountable) {
            return this.getEquipmentAttachmentPoint(mountable).method_1037(-getPitch())
                    .method_31033(getRoll()).method_1024(-method_36454() * 0.017453292F);
        } else {
            // Seat offsets of the crew, chosen by their index among the crew passengers
            double xOff, yOff, zOff;
            // An index of -1 (not a crew passenger) and an index of 0 both take the default cases:
            // centred at z -3.75 and 1.1 above ride height.
            int index = getCrewPassengers().indexOf(entity);
            // Example: index 7 gives x 1.25, z -1.8 and y at ride height minus 0.1, a side seat in
            // the middle row.
            xOff = switch (index) {
                case 1 -> 0;
                case 2, 7, 9 -> 1.25;
                case 5, 4, 10, 11 -> 0;
                case 3, 6, 8 -> -1.25;
                default -> 0;
            };
            zOff = switch (index) {
                case 2,3,4 -> -0.8;
                case 5,6,7 -> -1.8;
                case 8,9,10 -> 1.5;
                // Index 1 sits furthest along negative z, at -4.75, and raised 1.1 above ride
                // height like the default seat.
                case 1 -> -4.75;
                case 11 -> 2.8;
                default -> -3.75;
            };
            yOff = switch (index) {
                case 2, 3, 4, 9, 8, 7, 6, 5, 10, 11 -> rideHeight(dimensions) - 0.1;
                case 1 -> rideHeight(dimensions) + 1.1;
                default -> rideHeight(dimensions) + 1.1;
            };
            // Passengers of type class_1429 move 0.2 further along z, so index 2 goes from -0.8 to
            // -0.6.
            if (entity instanceof class_1429) {
                zOff += 0.2f;
            }
            // Crew offsets take the same pitch, roll and yaw order as equipment, so seats tilt
            // with the hull.
            class_243 offset = new class_243(xOff, yOff, zOff);
            return offset.method_1037(-getPitch()).method_31033(getRoll()).method_1024(-method_36454() * 0.017453292F);
        }
    }

    @Override
    public float getDefaultHealth() {
        // The switch has no default, so it compiles only while it names every WoodType constant;
        // adding a wood type needs a case here. Example: acacia gives 160 plus getRelictHealth().
        float baseHealth = switch (getWoodType()) {
            case OAK -> 120f;
            case SPRUCE -> 60f;
            case BIRCH -> 116f;
            case JUNGLE -> 110f;
            case ACACIA -> 160f;
            case DARK_OAK -> 150f;
            case MANGROVE -> 170f;
            case CHERRY -> 120f;
            case BAMBOO -> 20f;
        };
        return baseHealth + getRelictHealth();
    }

    @Override
    public int minimalCrew() {
        return 1;
    }

    @Override
    public int desiredCrew() {
        return 2;
    }

    @Override
    public int optimalCrew() {
        return 5;
    }

    @Override
    public float getBaseRotationMultiplier() {
        return 0.1f;
    }

    @Override
    public float getBaseAcceleration() {
        return 0.0005f;
    }

    @Override
    public float getBaseMaxSpeed() {
        return 0.5f;
    }

    @Override
    public boolean getAffectedbySlowdown() {
        return false;
    }

    @Override
    public float collisionSlowdown() {
        return 0.9f;
    }

    /**
     * Collision damage falls as max health rises. A max health of 120 gives 4*(2-1)=4, and 60
     * gives 4*(2-0.5)=6.
     */
    @Override
    public float baseCollisionDamage() {
        return 4f*(2F - (this.getMaxHealth()/120));
    }

    @Override
    public float getRollRecover() {
        return 0.5f;
    }

    /**
     * Math.abs turns a negative configured value into the same positive damage.
     */
    @Override
    public float baseRamDamage() {
        return Math.abs(VelveMex.CONFIG.cog_base_ram_dmg_hp);
    }

    /**
     * instanceof is false when no block entity is present, so only a CogBuilderEntity at exactly
     * that position counts.
     */
    @Override
    public boolean hasValidBlockEntityBelow(class_2338 below) {
        return method_37908().method_8321(below) instanceof CogBuilderEntity;
    }

    @Override
    public float getMaxRoll() {
        return 0.2f;
    }

    @Override
    public float getBasePitch() {
        return -0.3f;
    }

    /**
     * Health is reduced by the raw amount, with no floor and no check on the source.
     */
    @Override
    public void damage(float amount, class_1282 source) {
        this.setHealth(this.getHealth()-amount);
        if (this.getHealth() <= 0) {
            // Loot is rolled only when method_8608() is false, which is what lets the level be
            // cast to class_3218.
            if (!this.method_37908().method_8608()) {
                class_3218 serverLevel = (class_3218)this.method_37908();
                // The table id uses the namespace shippy-ships with the path entities/<wood>_cog.
                // DARK_OAK gives entities/dark_oak_cog, and Locale.ROOT keeps the lowercasing
                // independent of the system locale.
                class_52 lootTable = serverLevel.method_8503().method_58576().method_58295(
                        class_5321.method_29179(
                                class_8490.field_44498.comp_2519(),
                                class_2960.method_60655("shippy-ships", "entities/" + getWoodType().name().toLowerCase(Locale.ROOT) + "_cog")));
                class_8567 params = new class_8567.class_8568(serverLevel)
                        .method_51874(class_181.field_1226, this)
                        .method_51874(class_181.field_24424, this.method_19538())
                        .method_51874(class_181.field_1231, source)
                        .method_51875(class_173.field_1173);
                // Each stack the table yields is passed to method_5775 on this entity.
                lootTable.method_51878(params).forEach(stack -> this.method_5775(stack));
            }
            // Runs once health is at or below zero, on both sides, whether or not loot was rolled.
            this.method_31472();
        }
    }

    @Override
    public class_2561 method_5476() {
        // The key follows the loot id pattern; for example, MANGROVE gives
        // entity.shippy-ships.mangrove_cog.
        return class_2561.method_43471("entity.shippy-ships." + getWoodType().name().toLowerCase(Locale.ROOT) + "_cog");
    }
}
