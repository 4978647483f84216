/*
 * Defines the galleon ship shared by every wood variant, whose subclasses only return a WoodType.
 * It fixes the size, crew limits, handling figures, hull part layout, equipment mount points and
 * 56 crew seat positions. method_52533 places each passenger in the ship's local frame. Hull parts
 * are turned by yaw only, while equipment and crew are also turned by pitch and roll. The wood
 * type picks the base health, the loot table rolled when health reaches zero, and the name's
 * translation key. The inventory is saved and loaded as two 252-slot halves at offsets 0 and HALF.
 */
package com.velvemex.entities.galleon;

import com.velvemex.api.ShipMountable;
import com.velvemex.AbstractShipEntity;
import com.velvemex.ModEntities;
import com.velvemex.VelveMex;
import com.velvemex.blockentities.galleonbuilder.GalleonBuilderEntity;
import com.velvemex.entities.subentities.HullPartInterface;
import com.velvemex.inventory.Ship4XLContainerMenu;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_1262;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7264;
import net.minecraft.class_7924;
import net.minecraft.class_8490;
import net.minecraft.class_8567;

public abstract class GalleonEntity extends AbstractShipEntity {

    public GalleonEntity(class_1299<? extends class_7264> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        if (getConstructionStatus()) {
            return class_4048.method_18385(0.3f , 9f );
        }
        return class_4048.method_18385( 9f ,  9f );
    }

    @Override
    public int method_5439(){
        return Ship4XLContainerMenu.CONTAINER_SIZE;
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
        if (method_42276() != null && player.method_7325()) {
            return null;
        }
        method_42282(inventory.field_7546);
        return new Ship4XLContainerMenu(syncId, inventory, this);
    }

    @Override
    protected double rideHeight(class_4048 dimensions) {
        return dimensions.comp_2186() + 1.05D;
    }

    @Override
    public int getSharedSlot() {
        return 0;
    }
    @Override
    public int getMaxCrewSlot() {
        return 7*8;
    }
    @Override
    public int getSubSlot() {
        return 29;
    }
    @Override
    public int getPrivateEquipmentSlot() {
        return 14;
    }
    @Override
    public List<class_243> getEquipmentMountPoints() {
        double w = 3.5;
        double h = 0.55;
        double d = 2;
        double o = 1;
        return List.of(
                new class_243(w , rideHeight()+h , d*3+o),
                new class_243(-w, rideHeight()+h , d*3+o),
                new class_243(w , rideHeight()+h , d*2+o),
                new class_243(-w, rideHeight()+h , d*2+o),
                new class_243(w , rideHeight()+h , d+o),
                new class_243(-w, rideHeight()+h , d+o),
                new class_243(w , rideHeight()+h , o),
                new class_243(-w, rideHeight()+h , o),
                new class_243(w , rideHeight()+h , -o),
                new class_243(-w, rideHeight()+h , -o),
                new class_243(w , rideHeight()+h , -d-o),
                new class_243(-w, rideHeight()+h , -d-o)

        );
    }


    @Override
    public List<HullConfig> getHullConfig() {
        double l = 9;
        double q =2.25;

        return List.of(
                new HullConfig( new class_243(0, l,0), ModEntities.GALLEON_DECK_PART),
                new HullConfig( new class_243(q, l,q), ModEntities.GALLEON_DECK_PART),
                new HullConfig( new class_243(q, l,-q), ModEntities.GALLEON_DECK_PART),
                new HullConfig( new class_243(-q, l,q), ModEntities.GALLEON_DECK_PART),
                new HullConfig( new class_243(-q, l,-q), ModEntities.GALLEON_DECK_PART),
                new HullConfig( new class_243(q, l,3*q), ModEntities.GALLEON_DECK_PART),
                new HullConfig( new class_243(-q, l,3*q), ModEntities.GALLEON_DECK_PART),
                new HullConfig( new class_243(0, l,2*q), ModEntities.GALLEON_DECK_PART),
                new HullConfig( new class_243(q, l,5*q), ModEntities.GALLEON_TALL_DECK_PART),
                new HullConfig( new class_243(-q, l,5*q), ModEntities.GALLEON_TALL_DECK_PART),
                new HullConfig( new class_243(0, l,5*q), ModEntities.GALLEON_TALL_DECK_PART),
                new HullConfig( new class_243(q, l,-3*q), ModEntities.GALLEON_TALL_DECK_PART),
                new HullConfig( new class_243(-q, l,-3*q), ModEntities.GALLEON_TALL_DECK_PART),
                new HullConfig( new class_243(0, l,-3*q), ModEntities.GALLEON_TALL_DECK_PART),

                new HullConfig( new class_243(q/2, l,7*q), ModEntities.GALLEON_TALL_DECK_PART),
                new HullConfig( new class_243(-q/2, l,7*q), ModEntities.GALLEON_TALL_DECK_PART),
                new HullConfig( new class_243(0, l,8.5*q), ModEntities.GALLEON_TALL_DECK_PART),
                new HullConfig( new class_243(0, l+1,10*q), ModEntities.GALLEON_DECK_PART),

                new HullConfig( new class_243(q/2, l,-12.75), ModEntities.GALLEON_UPPER_DECK_PART),
                new HullConfig( new class_243(-q/2, l,-12.75), ModEntities.GALLEON_UPPER_DECK_PART),
                new HullConfig( new class_243(q/2, l,-15.25), ModEntities.GALLEON_UPPER_DECK_PART),
                new HullConfig( new class_243(-q/2, l,-15.25), ModEntities.GALLEON_UPPER_DECK_PART),

                new HullConfig( new class_243(0, l,-4*q), ModEntities.GALLEON_DECK_PART_II),
                new HullConfig( new class_243(2.3, l-1,-4*q), ModEntities.GALLEON_DECK_PART_II),
                new HullConfig( new class_243(-2.3, l-1,-4*q), ModEntities.GALLEON_DECK_PART_II),



                new HullConfig( new class_243(0, 0,4*q), ModEntities.GALLEON_RAMMER),
                new HullConfig( new class_243(0, 0,-4*q), ModEntities.GALLEON_HULL_PART),
                new HullConfig( new class_243(q/2, 0,7*q), ModEntities.GALLEON_RAMMER_SMALL),
                new HullConfig( new class_243(-q/2, 0,7*q), ModEntities.GALLEON_RAMMER_SMALL)

        );
    }

    @Override
    public boolean coreRamming() {
        return true;
    }


    /**
     * One crew position: x across the ship, yOffset added above rideHeight(dimensions), z along
     * the ship's length.
     */
    private record Seat(double x, double yOffset, double z) {}


    /**
     * Seat 0, and also the fallback for any passenger whose crew index is missing or beyond the
     * array.
     */
    private static final Seat DEFAULT_SEAT = new Seat(0, 3, -9.25);

    /**
     * Built once when the class loads; a passenger's index in getCrewPassengers() selects its
     * entry.
     */
    private static final Seat[] CREW_SEATS = buildCrewSeats();

    /**
     * Every index 0 to 55 must be assigned, because method_52533 reads the seat's fields with no
     * null check; assignments are out of index order, so check the whole list when adding seats.
     */
    private static Seat[] buildCrewSeats() {
        Seat[] s = new Seat[56];
        // Module local frame: z = forward, -y = down.
        final double u = 1.25;
        final double hdz = -9.25;
        final double hdy = 3.0;
        final double colL = -u, colC = 0, colR = u;

        s[0]  = DEFAULT_SEAT;
        // Rear group at yOffset 3 in three columns 1.25 apart: rows at z = -11.75, -13 (seats 49
        // and 50), -14.25 and -15.5, from hdz minus 2u to 5u.
        s[1]  = new Seat(colC, hdy, hdz - 2 * u);
        s[2]  = new Seat(colR, hdy, hdz - 2 * u);
        s[3]  = new Seat(colL, hdy, hdz - 2 * u);
        s[49] = new Seat(colR, hdy, hdz - 3 * u);
        s[50] = new Seat(colL, hdy, hdz - 3 * u);
        s[4]  = new Seat(colR, hdy, hdz - 4 * u);
        s[5]  = new Seat(colC, hdy, hdz - 4 * u);
        s[6]  = new Seat(colL, hdy, hdz - 4 * u);
        s[7]  = new Seat(colR, hdy, hdz - 5 * u);
        s[8]  = new Seat(colC, hdy, hdz - 5 * u);
        s[9]  = new Seat(colL, hdy, hdz - 5 * u);
        // Main rows run every 1.25 in z from -3.75 to 11.25, skipping z = 0. yOffset is 0.5 at
        // -3.75 and 8.75 and rises to 1 at 10 and 11.25.
        s[10] = new Seat(colR, 0.5, -3 * u);
        s[11] = new Seat(colC, 0.5, -3 * u);
        s[12] = new Seat(colL, 0.5, -3 * u);
        s[13] = new Seat(colR, 0, -2 * u);
        s[14] = new Seat(colC, 0, -2 * u);
        s[15] = new Seat(colL, 0, -2 * u);
        s[16] = new Seat(colR, 0, -1 * u);
        s[17] = new Seat(colC, 0, -1 * u);
        s[18] = new Seat(colL, 0, -1 * u);
        s[19] = new Seat(colR, 0, 1 * u);
        s[20] = new Seat(colC, 0, 1 * u);
        s[21] = new Seat(colL, 0, 1 * u);
        s[22] = new Seat(colR, 0, 2 * u);
        s[23] = new Seat(colC, 0, 2 * u);
        s[24] = new Seat(colL, 0, 2 * u);
        s[25] = new Seat(colR, 0, 3 * u);
        s[26] = new Seat(colC, 0, 3 * u);
        s[27] = new Seat(colL, 0, 3 * u);
        s[28] = new Seat(colR, 0, 4 * u);
        s[29] = new Seat(colC, 0, 4 * u);
        s[30] = new Seat(colL, 0, 4 * u);
        s[31] = new Seat(colR, 0, 5 * u);
        s[32] = new Seat(colC, 0, 5 * u);
        s[33] = new Seat(colL, 0, 5 * u);
        s[34] = new Seat(colR, 0, 6 * u);
        s[35] = new Seat(colC, 0, 6 * u);
        s[36] = new Seat(colL, 0, 6 * u);
        s[37] = new Seat(colR, 0.5, 7 * u);
        s[38] = new Seat(colC, 0.5, 7 * u);
        s[39] = new Seat(colL, 0.5, 7 * u);
        s[40] = new Seat(colR, 1, 8 * u);
        s[41] = new Seat(colC, 1, 8 * u);
        s[42] = new Seat(colL, 1, 8 * u);
        s[43] = new Seat(colR, 1, 9 * u);
        s[44] = new Seat(colC, 1, 9 * u);
        s[45] = new Seat(colL, 1, 9 * u);
        // Row at -4 * u = -5 with yOffset 1, just aft of the main rows.
        s[46] = new Seat(colR, 1, -4 * u);
        s[47] = new Seat(colC, 1, -4 * u);
        s[48] = new Seat(colL, 1, -4 * u);

        // Remaining slots, placed apart so seated crew don't stack.
        s[51] = new Seat(colR, 0, 0);
        s[52] = new Seat(colL, 0, 0);
        // 10 * u = 12.5 puts these two just beyond the last main row at 11.25; seat 55 sits on the
        // centre line at z = -6.25.
        s[53] = new Seat(colR, 1, 10 * u);
        s[54] = new Seat(colL, 1, 10 * u);
        s[55] = new Seat(0, 1, -5 * u);
        return s;
    }

    @Override
    protected class_243 method_52533(class_1297 entity, class_4048 dimensions, float scaleFactor) {
        if (entity instanceof HullPartInterface hullPartEntity) {
            class_243 vector3 = getHullAttachmentPoint(hullPartEntity);
            return vector3.method_1024(-method_36454() * ((float)Math.PI / 180F));
        }
        if (entity instanceof ShipMountable shipMountable) {
            return getEquipmentAttachmentPoint(shipMountable)
                    .method_1037(-getPitch())
                    .method_31033(getRoll())
                    .method_1024(-method_36454() * ((float)Math.PI / 180F));
        }
        // indexOf returns -1 for an entity not in the crew list, and that case, like any index of
        // 56 or more, falls back to DEFAULT_SEAT.
        int seatIndex = getCrewPassengers().indexOf(entity);
        Seat seat = (seatIndex >= 0 && seatIndex < CREW_SEATS.length) ? CREW_SEATS[seatIndex] : DEFAULT_SEAT;
        double zOff = seat.z();
        // A class_1429 passenger sits 0.2 further along z; for example, seat 14 at z = -2.5
        // becomes about -2.3.
        if (entity instanceof class_1429) zOff += 0.2F;
        // The offset is built in the local frame and turned by pitch, then roll, and finally yaw;
        // changing this order changes where tilted seats end up.
        class_243 vector3 = new class_243(seat.x(), rideHeight(dimensions) + seat.yOffset(), zOff)
                .method_1037(-getPitch())
                .method_31033(getRoll());
        return vector3.method_1024(-method_36454() * ((float)Math.PI / 180F));
    }

    @Override
    public float getDefaultHealth() {
        // The base value is chosen by wood and getRelictHealth() is added, e.g. ACACIA gives 640 +
        // relict. Because the switch has no default branch, a new WoodType constant fails to
        // compile until it gets a case here.
        return switch (getWoodType()) {
            case OAK -> 480;
            case SPRUCE -> 240;
            case BIRCH -> 476;
            case JUNGLE -> 440;
            case ACACIA -> 640;
            case DARK_OAK -> 600;
            case MANGROVE -> 680;
            case CHERRY -> 480;
            case BAMBOO -> 80;
        } + getRelictHealth();
    }

    @Override
    public int minimalCrew() {
        return 6;
    }

    @Override
    public int desiredCrew() {
        return 12;
    }

    @Override
    public int optimalCrew() {
        return 18;
    }
    @Override
    public float getBaseRotationMultiplier() {
        return 0.0005F;
    }

    @Override
    public float getBaseAcceleration() {
        return 0.0005F;
    }

    @Override
    public float getBaseMaxSpeed() {
        return 0.75F;
    }

    @Override
    public boolean getAffectedbySlowdown() {
        return false;
    }

    @Override
    public float collisionSlowdown() {
        return 0.95f;
    }

    @Override
    public float baseCollisionDamage() {
        // Scales inversely with max health around 480: at 480 it is 2 * (2 - 1) = 2, at 640 about
        // 1.33, and at 80 about 3.67. It reaches zero at a max health of 960 and is negative
        // beyond that.
        return 2*(2-(getMaxHealth()/480f));
    }

    @Override
    public float getRollRecover() {
        return 0.95F;
    }

    @Override
    public float baseRamDamage() {
        // Math.abs makes a negative configured value act as the same positive amount.
        return Math.abs(VelveMex.CONFIG.galleon_base_ram_dmg_hp);
    }

    @Override
    public boolean hasValidBlockEntityBelow(class_2338 below) {
        // Accepts only a GalleonBuilderEntity at that position; instanceof is false for null, so a
        // position with no block entity is rejected.
        return method_37908().method_8321(below) instanceof GalleonBuilderEntity;
    }

    @Override
    public float getMaxRoll() {
        return 0.17f;
    }

    @Override
    public float getSinkedRoll() {
        return 0.3f;
    }

    @Override
    public float getDampingFactor() {
        return 0.33333334f;
    }

    @Override
    public boolean isSusceptibleToStorms() {
        return false;
    }

    @Override
    public boolean isDeepwaterShip() {
        return true;
    }

    @Override
    public double getBFactor() {
        return 0.45;
    }

    @Override
    public float getBasePitch() {
        return -0.5f;
    }

    @Override
    public void damage(float amount , class_1282 source) {
        this.setHealth(this.getHealth() - amount);
        if (this.getHealth() <= 0) {
            if (!this.method_37908().method_8608()) {
                class_3218 level = (class_3218) this.method_37908();
                class_52 loottable = level.method_8503().method_58576().method_58295(class_5321.method_29179(class_8490.field_44498.comp_2519(), class_2960.method_60655("shippy-ships", "entities/"+getWoodType().name().toLowerCase(Locale.ROOT)+"_galleon")));
                class_8567 lootParams = new  class_8567.class_8568(level).method_51874(class_181.field_1226, this).method_51874(class_181.field_24424, this.method_19538()).method_51874(class_181.field_1231, source).method_51875(class_173.field_1173);
                loottable.method_51878(lootParams).forEach(this::method_5775);
            }
            this.method_31472();
        }
    }

    public double getDeckHeight(){
        // Amount by which method_24829 temporarily raises the bounding box.
        return 1.1;
    }

    @Override
    public class_243 method_24829(class_1309 livingEntity) {
        class_238 original = this.method_5829();
        // Temporarily raise the bounding box by the deck height while the
        // position is computed, then restore it.
        this.method_5857(original.method_1012(0, getDeckHeight(), 0));
        // The finally block puts the box back even if the superclass call throws, so the raised
        // box never outlasts this call.
        try {
            return super.method_24829(livingEntity);
        } finally {
            this.method_5857(original);
        }
    }
    // The inventory is stored in two halves under "ItemsA" and "ItemsB".
    private static final int HALF = 18 * 14;

    public void method_42288(class_2487 nbt, class_7225.class_7874 registryAccess) {
        // With a loot table key set, only LootTable and a non-zero LootTableSeed are written and
        // no items; otherwise the items go out as ItemsA (slots 0 to 251) and ItemsB (252 to 503).
        if (this.method_42276() != null) {
            nbt.method_10582("LootTable", this.method_42276().method_29177().toString());
            if (this.method_42277() != 0L) {
                nbt.method_10544("LootTableSeed", this.method_42277());
            }
        } else {
            saveHalf(nbt, "ItemsA", 0, registryAccess);
            saveHalf(nbt, "ItemsB", HALF, registryAccess);
        }
    }

    public void method_42285(class_2487 nbt, class_7225.class_7874 registryAccess) {
        // Loot table keys are read as tag type 8. Items are first read as one list, then ItemsA
        // and ItemsB are overlaid at offsets 0 and 252. A slot that is empty in both halves keeps
        // whatever the first read put there.
        this.method_42273();
        if (nbt.method_10573("LootTable", 8)) {
            this.method_42275(class_5321.method_29179(
                    class_7924.field_50079,
                    class_2960.method_60654(nbt.method_10558("LootTable"))));
            this.method_42274(nbt.method_10537("LootTableSeed"));
        } else {
            class_1262.method_5429(nbt, this.method_42278(), registryAccess);
            loadHalf(nbt, "ItemsA", 0, registryAccess);
            loadHalf(nbt, "ItemsB", HALF, registryAccess);
        }
    }

    private void loadHalf(class_2487 nbt, String key, int offset, class_7225.class_7874 registryAccess) {
        // A missing or non-compound (type 10) key leaves this list all empty. Only non-empty
        // stacks are written to offset + i, so an empty entry never clears an existing slot.
        class_2371<class_1799> half = class_2371.method_10213(HALF, class_1799.field_8037);
        if (nbt.method_10573(key, 10)) {
            class_1262.method_5429(nbt.method_10562(key), half, registryAccess);
        }
        for (int i = 0; i < HALF; i++) {
            if (!half.get(i).method_7960()) {
                this.method_42278().set(offset + i, half.get(i));
            }
        }
    }

    private void saveHalf(class_2487 nbt, String key, int offset, class_7225.class_7874 registryAccess) {
        // Gathers slots offset to offset + 251 into a 252-entry list stored as its own compound;
        // for example, offset 252 writes slots 252 to 503 as ItemsB indices 0 to 251.
        class_2371<class_1799> half = class_2371.method_10213(HALF, class_1799.field_8037);
        for (int i = 0; i < HALF; i++) {
            half.set(i, this.method_42278().get(offset + i));
        }
        class_2487 tag = new class_2487();
        class_1262.method_5426(tag, half, registryAccess);
        nbt.method_10566(key, tag);
    }

    @Override
    public class_2561 method_5476() {
        // The key is built from the lower-cased wood name, e.g. DARK_OAK gives
        // entity.shippy-ships.dark_oak_galleon; Locale.ROOT keeps it the same under any default
        // locale.
        return class_2561.method_43471("entity.shippy-ships."+getWoodType().name().toLowerCase(Locale.ROOT)+"_galleon");
    }
}
