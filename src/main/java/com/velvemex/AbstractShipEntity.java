/*
 * Implements a sailing ship entity whose per-tick update (method_5773) turns sail opening, crew
 * count, wood type, weather, equipment and health into a forward speed, then derives wave roll and
 * pitch and the rudder angle, applies storm damage and block and entity collisions, and finishes
 * with a custom buoyancy pass (setLocus, then galleggiamento). Health, sail opening, construction
 * state, build step, sinking state and sail cosmetics live in synced tracker entries registered in
 * method_5693, and are written to and read back from NBT. Passengers fall into three groups: hull
 * parts and equipment each hold an indexed mount slot taken from a config list, and every other
 * passenger counts as crew, seated by its index in the crew list. The interaction handler covers
 * repairs, mounting equipment, sail colour, pattern and pattern colour items, and ejecting a
 * non-player crew member when the seats are full.
 */
package com.velvemex;

import com.velvemex.api.MountableShip;
import com.velvemex.api.ShipEquipmentItem;
import com.velvemex.api.ShipMountable;
import com.velvemex.blockentities.shipbuilder.ShipBuilderEntity;
import com.velvemex.entities.subentities.AbstractHullPart;
import com.velvemex.entities.subentities.HullPartInterface;
import com.velvemex.inventory.ShipContainerMenu;
import com.velvemex.mixin.AbstractBoatAccessor;
import com.velvemex.sound.ModSounds;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1676;
import net.minecraft.class_1703;
import net.minecraft.class_173;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5712;
import net.minecraft.class_6862;
import net.minecraft.class_7264;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.minecraft.class_8567;

public abstract class AbstractShipEntity extends class_7264 implements MountableShip {
    /**
     * Driver input stored by setInput: the sign of inputForward opens or closes the sail each
     * tick, and inputSideways turns the rudder and tilts the target roll.
     */
    private float inputForward = 0;
    private float inputSideways = 0;
    /**
     * Forward speed in blocks per tick along the ship's yaw, rebuilt every tick from the sail; ram
     * checks and creak timing read it.
     */
    private float currentSpeed = 0f;
    /**
     * Applied while the sail is at 10 or less; a ship at 0.5 coasts to a stop in about 63 ticks
     * (0.5 / 0.008).
     */
    private static final float DECELERATION = 0.008f;

    /**
     * Rudder angle in degrees, clamped to ±45 and pulled one degree toward zero every tick.
     */
    private float rudderAngle = 0f;
    private float roll = 0f;
    private float pitch = 0f;
    /**
     * Previous-tick copies exposed by getPrevRoll and getPrevPitch; each tick blends the new roll
     * and pitch from these values.
     */
    private float prevRoll = 0f;
    private float prevPitch = 0f;
    private float preRudderAngle = 0f;
    /**
     * Sail opening captured at the start of the sail update; comparing it with the new opening
     * detects the crossing of the 10 threshold that plays the sail sound.
     */
    public float preOpenSail = 0;

    /**
     * Set once the first hull parts are spawned and saved in NBT, so a reload does not spawn a
     * second set; after that integrityCheck only refills empty slots.
     */
    private boolean hullPartsSpawned = false;

    /**
     * Copied into damageImmunityTicks when a hit is accepted; with 1, every later hit is refused
     * until the next tick counts it back to zero.
     */
    private int GRACE_TICKS = 1;

    private int damageImmunityTicks = 0;

    // ——————————————————————————————————————
    // CONFIG:
    // Number of ticks must elapse between ramming collisions
    private int RAM_PREVENTION_TICKS = 1;

    // RUNTIME STATE:
    // Decrementing counter – blocks ramming until it reaches zero
    private int blockRammingTicks = 0;
    // ——————————————————————————————————————

    // Max time ship can be underwater
    private static final int MAX_SINK_TIMER = 120;
    // Position sampled at last tick, used to compute actual travel speed
    private class_243 lastPos = class_243.field_1353;
    // Distance traveled in the last tick (real speed, altered by block/entity collisions)
    private double actualSpeed = 0;
    // Age of the last block impact, so the blocks the probes touch in one tick make one impact
    private int lastImpactAge = -1;
    /**
     * Makes the first tick reset lastPos, so the first actualSpeed sample is not taken against the
     * position held at construction.
     */
    private boolean firstTick = true;
    // Randomized timer between periodic storm damage checks
    private int damageTimer = 200;
    // Health & Status
    private static final class_2940<Float> DATA_HEALTH = class_2945.method_12791(AbstractShipEntity.class, class_2943.field_13320);
    private static final class_2940<Float> DATA_MAX_HEALTH = class_2945.method_12791(AbstractShipEntity.class, class_2943.field_13320);
    private static final class_2940<Float> DATA_OPEN_SAIL = class_2945.method_12791(AbstractShipEntity.class, class_2943.field_13320);
    private static final class_2940<Boolean> UNDER_CONSTRUCTION = class_2945.method_12791(AbstractShipEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> STEP = class_2945.method_12791(AbstractShipEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> SINKED = class_2945.method_12791(AbstractShipEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> SAIL_COLOR = class_2945.method_12791(AbstractShipEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> SAIL_PATTERN = class_2945.method_12791(AbstractShipEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> PATTERN_COLOR = class_2945.method_12791(AbstractShipEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> SINKED_TIMER = class_2945.method_12791(AbstractShipEntity.class, class_2943.field_13327);
    /**
     * Health floor: below it the ship sinks while in water and is drawn at the sunk roll, storm
     * damage stops, and repairs are refused at or under it; getDefaultHealth adds it on top of the
     * wood health.
     */
    public static final float relict_health = 20;
    /**
     * Block tag whose members are broken, rather than only hit, when the ship runs into them.
     */
    public static final class_6862<class_2248> SHIP_BREAKABLE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("shippy-ships", "ship_breakable"));

    // Creak Sound
    private int creakCooldown = 100;

    /**
     * Item to sail pattern lookup used by the interaction handler; an item absent from the map
     * yields null and falls through to the next check.
     */
    private static final Map<class_1792, SailPattern> PATTERN_TRIGGERS = Map.ofEntries(
            Map.entry(ModItems.BASE_SAIL_PATTERN, SailPattern.NONE),
            Map.entry(ModItems.STRAIGHT_CROSS_SAIL_PATTERN, SailPattern.STRAIGHT_CROSS),
            Map.entry(ModItems.CROSS_SAIL_PATTERN, SailPattern.CROSS),
            Map.entry(ModItems.CHECKER_SAIL_PATTERN, SailPattern.CHECKER),
            Map.entry(ModItems.LARGE_CHECKER_SAIL_PATTERN, SailPattern.LARGE_CHECKER),
            Map.entry(ModItems.RHOMBUS_SAIL_PATTERN, SailPattern.RHOMBUS),
            Map.entry(ModItems.VANILLA_STRIPES_SAIL_PATTERN, SailPattern.SMALL_STRIPES),
            Map.entry(ModItems.STRIPES_SAIL_PATTERN, SailPattern.STRIPES),
            Map.entry(ModItems.LARGE_STRIPES_SAIL_PATTERN, SailPattern.LARGE_STRIPES),
            Map.entry(ModItems.BRICK_SAIL_PATTERN, SailPattern.BRICKS),
            Map.entry(ModItems.FLOWER_SAIL_PATTERN, SailPattern.FLOWER),
            Map.entry(ModItems.CREEPER_SAIL_PATTERN, SailPattern.CREEPER),
            Map.entry(ModItems.SKULL_SAIL_PATTERN, SailPattern.SKULL),
            Map.entry(ModItems.MOJANG_SAIL_PATTERN, SailPattern.MOJANG),
            Map.entry(ModItems.GLOBE_SAIL_PATTERN, SailPattern.GLOBE),
            Map.entry(ModItems.PIGLIN_SAIL_PATTERN, SailPattern.PIGLIN),
            Map.entry(ModItems.FLOW_SAIL_PATTERN, SailPattern.FLOW),
            Map.entry(ModItems.GUSTER_SAIL_PATTERN, SailPattern.GUSTER),
            Map.entry(ModItems.CIRCLE_SAIL_PATTERN, SailPattern.CIRCLE));

    /**
     * Item to pattern colour lookup, checked in the interaction handler after the sail colour and
     * pattern lookups.
     */
    private static final Map<class_1792, class_1767> WOOL_COLORS = Map.ofEntries(
            Map.entry(class_1802.field_19044, class_1767.field_7952),
            Map.entry(class_1802.field_19045, class_1767.field_7946),
            Map.entry(class_1802.field_19046, class_1767.field_7958),
            Map.entry(class_1802.field_19047, class_1767.field_7951),
            Map.entry(class_1802.field_19048, class_1767.field_7947),
            Map.entry(class_1802.field_19049, class_1767.field_7961),
            Map.entry(class_1802.field_19050, class_1767.field_7954),
            Map.entry(class_1802.field_19051, class_1767.field_7944),
            Map.entry(class_1802.field_19052, class_1767.field_7967),
            Map.entry(class_1802.field_19053, class_1767.field_7955),
            Map.entry(class_1802.field_19054, class_1767.field_7945),
            Map.entry(class_1802.field_19055, class_1767.field_7966),
            Map.entry(class_1802.field_19056, class_1767.field_7957),
            Map.entry(class_1802.field_19057, class_1767.field_7942),
            Map.entry(class_1802.field_19058, class_1767.field_7964),
            Map.entry(class_1802.field_19059, class_1767.field_7963));

    /**
     * Item to sail colour lookup; the first of the three cosmetic lookups tried when a player uses
     * an item on the ship.
     */
    private static final Map<class_1792, SailDyeColor> SAIL_COLORS = Map.ofEntries(
            Map.entry(class_1802.field_8446, SailDyeColor.WHITE),
            Map.entry(class_1802.field_8492, SailDyeColor.ORANGE),
            Map.entry(class_1802.field_8669, SailDyeColor.MAGENTA),
            Map.entry(class_1802.field_8273, SailDyeColor.LIGHT_BLUE),
            Map.entry(class_1802.field_8192, SailDyeColor.YELLOW),
            Map.entry(class_1802.field_8131, SailDyeColor.LIME),
            Map.entry(class_1802.field_8330, SailDyeColor.PINK),
            Map.entry(class_1802.field_8298, SailDyeColor.GRAY),
            Map.entry(class_1802.field_8851, SailDyeColor.LIGHT_GRAY),
            Map.entry(class_1802.field_8632, SailDyeColor.CYAN),
            Map.entry(class_1802.field_8296, SailDyeColor.PURPLE),
            Map.entry(class_1802.field_8345, SailDyeColor.BLUE),
            Map.entry(class_1802.field_8099, SailDyeColor.BROWN),
            Map.entry(class_1802.field_8408, SailDyeColor.GREEN),
            Map.entry(class_1802.field_8264, SailDyeColor.RED),
            Map.entry(class_1802.field_8226, SailDyeColor.BLACK));

    public float getRudderAngle() {
        return rudderAngle;
    }

    public float getRoll() {
        return roll;
    }

    public float getPitch() {
        return pitch;
    }

    public float getPrevRoll() {
        return prevRoll;
    }

    public float getPrevPitch() {
        return prevPitch;
    }

    /**
     * Wood type drives the default health, the rotation, acceleration and speed modifiers, the
     * loot table id and the display name key.
     */
    public abstract WoodType getWoodType();

    //BASIC ENTITY
    public AbstractShipEntity(class_1299<? extends class_7264> type, class_1937 level) {
    // lastPos starts at the construction-time position; the firstTick flag resets it again on the
    // first tick.
    super(type, level);
    lastPos = method_19538();
}

/**
 * Defaults for the synced entries: health and max health begin at 120 and the build step at 5;
 * method_5749 later replaces max health with the wood-based default.
 */
protected void method_5693(class_2945.class_9222 builder){
super.method_5693(builder);
        builder.method_56912(DATA_HEALTH, 120f);
        builder.method_56912(DATA_MAX_HEALTH, 120f);
        builder.method_56912(DATA_OPEN_SAIL, 0f);
        builder.method_56912(UNDER_CONSTRUCTION, false);
        builder.method_56912(STEP, 5);
        builder.method_56912(SINKED, false);
        builder.method_56912(SAIL_COLOR, 0);
        builder.method_56912(SAIL_PATTERN, 0);
        builder.method_56912(PATTERN_COLOR, 0);
        builder.method_56912(SINKED_TIMER, 0);

}

    //Sail
    public SailDyeColor getSailColor(){
// An ordinal outside the enum decodes to null; the setter writes null as 0, so null and the first
// constant are stored the same way.
int ordinal=field_6011.method_12789(SAIL_COLOR);
SailDyeColor[]values=SailDyeColor.values();
return ordinal>=0&&ordinal<values.length?values[ordinal]:null;
}

public void setSailColor(SailDyeColor color){
        field_6011.method_12778(SAIL_COLOR, color == null ? 0 : color.ordinal());
}

public SailPattern getSailPattern(){
int ordinal=field_6011.method_12789(SAIL_PATTERN);
SailPattern[]values=SailPattern.values();
return ordinal>=0&&ordinal<values.length?values[ordinal]:null;
}

public void setSailPattern(SailPattern pattern){
        field_6011.method_12778(SAIL_PATTERN, pattern == null ? 0 : pattern.ordinal());
}

public class_1767 getPatternColor(){
int ordinal=field_6011.method_12789(PATTERN_COLOR);
class_1767[]values=class_1767.values();
return ordinal>=0&&ordinal<values.length?values[ordinal]:null;
}

public void setPatternColor(class_1767 color){
        field_6011.method_12778(PATTERN_COLOR, color == null ? 0 : color.ordinal());
}

//Health
public float getDefaultHealth(){
// Wood health plus the health floor: OAK gives 60 + 20 = 80 and BAMBOO 10 + 20 = 30.
float

woodHealth=switch(getWoodType()){
        case OAK -> 60f;
        case SPRUCE -> 30f;
        case BIRCH -> 58f;
        case JUNGLE -> 55f;
        case ACACIA -> 80f;
        case DARK_OAK -> 75f;
        case MANGROVE -> 85f;
        case CHERRY -> 60f;
        case BAMBOO -> 10f;
        };
        return woodHealth+getRelictHealth();
        }

public float getHealth(){
return field_6011.method_12789(DATA_HEALTH);
}

public float getMaxHealth(){
return field_6011.method_12789(DATA_MAX_HEALTH);
}

/**
 * Clamped to [0, max health], so repairs cannot exceed the maximum and damage never stores a
 * negative value.
 */
public void setHealth(float health){
        field_6011.method_12778(DATA_HEALTH,class_3532.

method_15363(health,0f,getMaxHealth()));
        }

//ship yellow status
public float getRelictHealth(){
    return relict_health;
}

        //sail opening %
public float getopenSail(){
    return field_6011.method_12789(DATA_OPEN_SAIL);
}

/**
 * No clamp here; the sail update clamps to 0..100 itself, and collisions only scale the value
 * down.
 */
private void setOpenSail(float openSail){
        field_6011.method_12778(DATA_OPEN_SAIL,openSail);
        }

@Override
public boolean method_5643(class_1282 source,float amount){
if(method_31481())
        return false;
        if(source.method_49708(class_8111.field_42344))
        return false;
        if(method_5679(source))
        return false;
        if(damageImmunityTicks>0){
        return false;}
        damageImmunityTicks=GRACE_TICKS;

        method_54300(-method_54296());
        method_54299(10);
        method_5785();

        method_32875(class_5712.field_28736,source.method_5529());
class_1297 attacker=source.method_5529();
        // A player with the creative flag (field_7477) removes the ship at once when the config
        // enables it; this skips damage() and therefore drops no loot.
        if(attacker instanceof class_1657 player&&(player.method_31549().field_7477&& VelveMex.CONFIG.creative_oneshot)){
        method_31472();
        return true;
        }
        damage(amount,source);
        return true;
        }

/**
 * Subtracts through setHealth, so health stops at 0. At zero the server rolls the loot table
 * "shippy-ships:entities/<wood>_sailboat" with this entity, its position and the damage source,
 * drops each stack, then removes the ship; the client only removes it.
 */
public void damage(float amount,class_1282 source){
        setHealth(getHealth()-amount);
        if(getHealth()<=0f){
        if(!method_37908().method_8608()){
class_3218 serverLevel=( class_3218)method_37908();
class_52 lootTable=serverLevel.

method_8503()
        .

method_58576()
        .

method_58295(class_5321.

method_29179(class_7924.field_50079,class_2960.

method_60655("shippy-ships","entities/"+getWoodType().

name().

toLowerCase(Locale.ROOT)+"_sailboat")));

class_8567 params=new class_8567.class_8568(serverLevel)
        .

method_51874(class_181.field_1226,this)
        .

method_51874(class_181.field_24424,method_19538())
        .

method_51874(class_181.field_1231,source)
        .

method_51875(class_173.field_1173);
        // Ships still under construction drop nothing when destroyed.
        if(!getConstructionStatus()){
lootTable.

method_51878(params).

forEach(this::method_5775

        );}
        }

method_31472();
        }
        }

public float getShipYRot(){
return this.method_36454();
        }

public class_1297 asEntity(){
return this;
        }

        // Single middle-deck equipment slot — offset from center (bow = +z)
public List<class_243> getEquipmentMountPoints(){
return List.of(new class_243(0,rideHeight(),1.25));
}

/**
 * Marks the slots held by ShipMountable passengers, ignoring slots outside the list, and returns
 * the lowest free index or -1. With the single default point and one equipment on slot 0, the
 * result is -1.
 */
private int findFreeEquipmentSlot(){
List<class_243> mounts=this.

getEquipmentMountPoints();
        if(mounts.

isEmpty())

return -1;
boolean[] used=new boolean[mounts.size()];
        for(
class_1297 passenger:this.

method_5685()){
        if(passenger instanceof ShipMountable m){
        int slot=m.getMountSlot();
        if(slot>=0&&slot<used.length)
        used[slot]=true;
        }
        }

        for(
int i=0;i<used.length;i++){
        if(!used[i])
        return i;
        }

        return -1;
        }

        // Subclasses override this for custom hull config; used by both getHullMountPoints and spawnHullParts
public List<HullConfig> getHullConfig(){
        return List.of(
        new HullConfig(new class_243(0, 0, 1.5), ModEntities.SAILBOAT_RAMMER),
        new HullConfig(new class_243(0, 0, -1.5), ModEntities.SAILBOAT_HULL_PART));
        }

public record HullConfig(class_243 offset,class_1299<? extends AbstractHullPart> entityType){}

/**
 * Derived from getHullConfig, so mount points and spawned entity types always share the same
 * indices.
 */
public List<class_243>getHullMountPoints(){
        return

getHullConfig().stream().

map(HullConfig::offset).

toList();
        }

/**
 * Same scan as findFreeEquipmentSlot, applied to hull parts: lowest unused hull slot, or -1 when
 * all are taken.
 */
private int findFreeHullSlot(){
List<class_243> points=this.

getHullMountPoints();
boolean[] used=new boolean[points.size()];
        for(
class_1297 passenger:this.

method_5685()){
        if(passenger instanceof HullPartInterface t
        &&(t.getMountSlot()>=0&&t.getMountSlot()<used.length))
        used[t.getMountSlot()]=true;
        }

        for(
int i=0;i<used.length;i++){
        if(!used[i])
        return i;
        }

        return -1;
        }

        // 0,0 center = ship position; z: bow(+)/stern(-); y: bottom(-)/top(+)
protected final class_243 getHullAttachmentPoint(HullPartInterface tile){
// A slot outside the list attaches the part at the ship's origin rather than throwing.
List<class_243> points=this.

getHullMountPoints();
int slot=tile.getMountSlot();
return slot>=0&&slot<points.size()?points.get(slot):class_243.field_1353;
}

/**
 * Occupancy per hull slot; integrityCheck uses it to find which parts to respawn.
 */
private boolean[] checkUsedHullSlots(){
List<class_243> points=this.

getHullMountPoints();
boolean[] used=new boolean[points.size()];
        for(
class_1297 passenger:this.

method_5685()){
        if(passenger instanceof HullPartInterface t
        &&(t.getMountSlot()>=0&&t.getMountSlot()<used.length))
        used[t.getMountSlot()]=true;
        }

        return used;
        }

/**
 * Creates the part for one slot and mounts it on the ship. The slot is set before mounting so
 * positioning places it at the right offset. Callers only reach this on the server, which the cast
 * relies on.
 */
private void spawnHullTile(int slot){
List<HullConfig> specs=this.

getHullConfig();
        if(slot<0||slot>=specs.

size())return;

HullConfig spec=specs.get(slot);
class_3218 serverLevel=( class_3218)method_37908();
AbstractHullPart tile=spec.

entityType().

method_5883(serverLevel);
        // The entity factory can return null; the slot is then left empty until the next
        // integrityCheck.
        if(tile==null)

return;
tile.

        setMountSlot(slot);
        tile.

        method_33574(method_19538());
        serverLevel.

        method_8649(tile);
        tile.

        method_5804(this);
        }

/**
 * Spawns one part per configured slot; called once, gated by hullPartsSpawned.
 */
private void spawnHullParts(){
        for(
int slot=0;slot<getHullMountPoints().

size();

slot++){
spawnHullTile(slot);
        }
        }

/**
 * Respawns a part for each empty hull slot. Skipped on the client and while under construction;
 * the tick calls it every 200 ticks.
 */
public void integrityCheck(){
        if(method_37908().

method_8608())return;
        if(getConstructionStatus())return;

boolean[] used=checkUsedHullSlots();
        for(
int slot=0;slot<used.length;

slot++){
        if(!used[slot])
        spawnHullTile(slot);
        }

        }

        // Hull parts and equipment are skipped here; only crew goes through the base handling
@Override
protected void method_7546(class_1297 passenger){
        if(passenger instanceof ShipMountable)return;
        if(passenger instanceof HullPartInterface)return;
        super.

method_7546(passenger);
        }

/**
 * Seat height: the dimensions' comp_2186 value plus 0.1; equipment and crew offsets both use it.
 */
protected double rideHeight(class_4048 dimensions){
return dimensions.comp_2186()+0.1;
}

protected double rideHeight(){
return rideHeight(this.

method_18377(this.method_18376()));
        }

/**
 * A ship under construction takes the narrower 0.3 by 0.75 size; the tick calls method_18382 when
 * the status flips so the new size is applied.
 */
public class_4048 method_18377(class_4050 pose){
if(this.

getConstructionStatus()){
return class_4048.

method_18385(0.3f,0.75f);
        }

return class_4048.

method_18385(1.5f,0.75f);
        }

/**
 * Slot budget: 4 crew + 0 private + 2 sub slots gives the 6 that method_42281 returns; the shared
 * and sub counts are subtracted again in the equipment check of the interaction handler.
 */
public int getSharedSlot(){return 1;}

public int getMaxCrewSlot(){return 4;}

public int getPrivateEquipmentSlot(){return 0;}

public int getSubSlot(){return 2;}

protected int method_42281(){
return getMaxCrewSlot()+getPrivateEquipmentSlot()+getSubSlot();
}

/**
 * Nothing boards while under construction. Hull parts need a free hull slot, equipment a free
 * equipment slot, and every other passenger is accepted while fewer than getMaxCrewSlot (4) crew
 * ride.
 */
protected boolean method_5818(class_1297 passenger){
if(this.

getConstructionStatus()){
        return false;
        }

        if(passenger instanceof HullPartInterface){
        return this.

findFreeHullSlot()!=-1;
        }

        if(passenger instanceof ShipMountable){
        return this.

findFreeEquipmentSlot()!=-1;
        }

long

crewCount=method_5685().stream()
        .

filter(e ->!(e instanceof ShipMountable)&&!(e instanceof HullPartInterface)).count();
return crewCount<getMaxCrewSlot();
        }

        public int method_5439(){return ShipContainerMenu.CONTAINER_SIZE;}

/**
 * Returns no menu when method_42276 is non-null and the player passes method_7325; otherwise
 * method_42282 is called with the opening player before the menu is built.
 */
public class_1703 createMenu(int syncId,class_1661 inventory,class_1657 player){
if(this.

method_42276()!=null&&player.method_7325()){
return null;
        }

        this.

method_42282(inventory.field_7546);
return new ShipContainerMenu(syncId,inventory,this);
        }

protected float method_42280(){
return 0f;
}

@Override
public void method_5865(class_1297 passenger,class_1297.class_4738 moveFunction){
if(!this.

method_5626(passenger))return;

float yRotBefore=passenger.method_36454();
float yHeadBefore=passenger.method_5791();

super.method_5865(passenger,moveFunction);

float delta=this.method_36454()-this.field_5982;

if(passenger instanceof class_1657){
        passenger.method_36456(yRotBefore+delta);
        passenger.method_5847(yHeadBefore+delta);
        }else if(passenger instanceof ShipMountable&&passenger.

method_5685().

isEmpty()){
        passenger.method_36456(yRotBefore+delta);
        passenger.method_5847(yHeadBefore+delta);
        }

        }

/**
 * Out-of-range slots resolve to the ship's origin, as with hull parts.
 */
protected final class_243 getEquipmentAttachmentPoint(ShipMountable mountable){
List<class_243> mounts=this.

getEquipmentMountPoints();
int slot=mountable.getMountSlot();
return slot>=0&&slot<mounts.size()?mounts.get(slot):class_243.field_1353;
}

/**
 * Crew are all passengers that are neither equipment nor hull parts, in passenger-list order; that
 * order assigns seats in method_52533.
 */
protected final List<class_1297>getCrewPassengers(){
return method_5685().

stream().

filter(e ->!(e instanceof ShipMountable)&&!(e instanceof HullPartInterface)).

toList();
        }

/**
 * Hull parts and equipment use their slot offsets; all offsets are rotated by -yaw in radians, so
 * +z stays toward the bow whatever the heading.
 */
protected class_243 method_52533(class_1297 entity,class_4048 dimensions,float scaleFactor){
if(entity instanceof HullPartInterface tile){
        return

getHullAttachmentPoint(tile).method_1024(-method_36454()*(float)Math.PI/180f);
        }

        if(

entity instanceof ShipMountable mountable){
        return

getEquipmentAttachmentPoint(mountable).method_1024(-method_36454()*(float)Math.PI/180f);
        }

        // Crew seat offsets by passenger index
int crewIndex=getCrewPassengers().indexOf(entity);
// Crew seats: index 0 at (0, -1.75) astern, 1 and 2 at x -0.5 and 0.5 with z -0.65, 3 at the
// bowsprit z 0.75; any other index, including -1, takes (0, -1.75).
double xOff=switch(crewIndex){case 1-> -0.5;case 2-> 0.5;default->0.0;};
double zOff=switch(crewIndex){
        case 1,2 -> -0.65;
        case 3 -> 0.75;      // bowsprit slot
        default -> -1.75;
        };

        // class_1429 passengers sit 0.2 further forward.
        if(
entity instanceof class_1429)zOff+=0.2f;

        return

new class_243(xOff,rideHeight(dimensions),zOff).

method_1024(-method_36454()*(float)

        Math.PI/180f);
        }

public void setInput(float forward,float sideways){
        inputForward =forward;
        inputSideways =sideways;
        }

        /**
         * Counts players and class_1646 passengers; efficiency and the crew bonus use this count,
         * so non-player crew raise the stats too.
         */
        public int getCrew(){
int crew=0;

        for(
class_1297 passenger:method_5685()){
        if(passenger instanceof class_1657||passenger instanceof class_1646){
        crew++;
        }
        }

        return crew;
        }

        /**
         * Players only; when this is zero the tick closes the sail and clears input every tick.
         */
        public int getPlayersCrew(){
int crew=0;

        for(
class_1297 passenger:method_5685()){
        if(passenger instanceof class_1657){
        crew++;
        }
        }

        return crew;
        }

/**
 * Number of mounted ShipMountable passengers; each one lowers max speed through
 * getEquipmentSlowdown.
 */
public int getEquipment(){
int count=0;

        for(
class_1297 passenger:method_5685()){
        if(passenger instanceof ShipMountable){
        count++;
        }
        }

        return count;
        }

        /**
         * Crew thresholds: efficiency needs minimalCrew, and each crew member beyond desiredCrew
         * up to optimalCrew adds a share of the crew bonus.
         */
        public int minimalCrew(){return 1;}

public int desiredCrew(){return 1;}

public int optimalCrew(){return 3;}

/**
 * With the default thresholds: no crew gives 0 and one or more gives 1. The simplified-management
 * config forces 1 whatever the crew.
 */
public float getEfficiency(){
float efficiency=0.0f;

if(getCrew()<minimalCrew()){
        efficiency=0.0f;
        }else if(getCrew()<desiredCrew()){
        efficiency=getCrew()/(float)desiredCrew();
        }else if(getCrew()>=desiredCrew()){
        efficiency=1.0f;
        }

        if(VelveMex.CONFIG.enable_simplified_ship_management){
        efficiency=1.0f;
        }

        return efficiency;
        }

/**
 * Linear bonus per extra crew member, paid only at full efficiency and when optimalCrew exceeds
 * desiredCrew. Example with maxBonus 0.15: 2 crew give 1 extra × 0.075 = 0.075, 3 crew give 0.15,
 * and a 4th adds nothing.
 */
private float computeCrewBonus(float maxBonus){
        if(getEfficiency()<1.0f||optimalCrew()<=desiredCrew())return 0.0f;
        int extraCrew = Math.max(0, getCrew() - desiredCrew());
int maxExtra=optimalCrew()-desiredCrew();
int effectiveExtraCrew=Math.min(extraCrew,maxExtra);
float bonusPerExtraCrew=maxBonus/maxExtra;
return effectiveExtraCrew*bonusPerExtraCrew;
}

/**
 * Efficiency floors at 0.1 so a weak crew still turns and accelerates slightly. Example: spruce
 * rotation with 3 crew = 0.6 × 1.18 × 1 + 0.15 = 0.858.
 */
private float computeStat(float baseValue,float maxBonus,float woodMod){
        return baseValue*woodMod*Math.max(0.1f,getEfficiency())+computeCrewBonus(maxBonus);
        }

/**
 * Max speed ignores efficiency but is scaled by equipment. Example: oak, one crew, one equipment =
 * (0.55 × 1 + 0) × 0.75 = 0.4125.
 */
private float computeMaxSpeed(float baseValue,float maxBonus,float woodMod){
        return(baseValue*woodMod+computeCrewBonus(maxBonus))*getEquipmentSlowdown();
        }

public boolean getAffectedbySlowdown(){
return true;
}

/**
 * Falls by 0.25 per equipment with a floor of 0.25: 0 pieces give 1.0, 1 gives 0.75, and 3 or more
 * give 0.25.
 */
private float getEquipmentSlowdown(){
        if(!getAffectedbySlowdown())return 1.0f;
        return(float)Math.
        
max(1.0-(0.25*getEquipment()),0.25);
        }
        
public float getBaseRotationMultiplier(){
return 0.6f;
}

public float getRotationMultiplier(){
float woodMod=switch(getWoodType()){
        case OAK -> 1.0f;
        case SPRUCE -> 1.18f;
        case BIRCH -> 1.05f;
        case JUNGLE -> 1.04f;
        case ACACIA -> 0.95f;
        case DARK_OAK -> 0.89f;
        case MANGROVE -> 0.83f;
        case CHERRY -> 1.0f;
        case BAMBOO -> 1.12f;
        default -> 1f;
        };
        return computeStat(getBaseRotationMultiplier(),0.15f,woodMod);
        }

/**
 * Scales the base boat's rotation delta through the accessor by the rotation multiplier and again
 * by max(0.1, efficiency), so efficiency counts twice, once here and once inside computeStat.
 */
public void setRotation(){
((AbstractBoatAccessor)this).

setDeltaRotation(((AbstractBoatAccessor)this).

getDeltaRotation()*getRotationMultiplier()*Math.

max(0.1f,getEfficiency()));
        }

public float getBaseAcceleration(){
return 0.005f;
}

/**
 * Per-unit sail acceleration. Oak with one crew: 0.005 × 1.0 × 1 + 0 = 0.005, multiplied by the
 * sail opening in the tick.
 */
public float getAcceleration(){
float woodMod=switch(getWoodType()){
        case OAK -> 1.0f;
        case SPRUCE -> 1.18f;
        case BIRCH -> 1.05f;
        case JUNGLE -> 1.04f;
        case ACACIA -> 0.95f;
        case DARK_OAK -> 0.89f;
        case MANGROVE -> 0.83f;
        case CHERRY -> 1.00f;
        case BAMBOO -> 1.12f;
        default -> 1f;
};
        return computeStat(getBaseAcceleration(),0.00075f,woodMod);
        }

public float getBaseMaxSpeed(){
return 0.55f;
}

public float getMaxSpeed(){
float woodMod=switch(getWoodType()){
        case OAK -> 1.0f;
        case SPRUCE -> 1.12f;
        case BIRCH -> 1.04f;
        case JUNGLE -> 1.03f;
        case ACACIA -> 0.98f;
        case DARK_OAK -> 0.93f;
        case MANGROVE -> 0.88f;
        case CHERRY -> 1.0f;
        case BAMBOO -> 1.08f;
        default -> 1f;
        };
        return computeMaxSpeed(getBaseMaxSpeed(),0.03f,woodMod);
        }

//Speed multiplier applied on collision
public float collisionSlowdown(){
return 0.39999998f;
}

//Ship collision damage
public float baseCollisionDamage(){
        // Shrinks as max health grows: 8 × (2 - 80/60) ≈ 5.33 for oak, 12 for bamboo, and 0 or
        // less from 120 upward, where the 0.5 damage threshold is never met.
        return
        
8 *(2-(getMaxHealth()/60));
        }

/**
 * Runs only if the config enables block collisions and the ship moved at least 0.3 blocks last
 * tick.
 */
private void checkBlockCollision(){
        if(!VelveMex.CONFIG.enable_block_collisions)return;

        if(actualSpeed<0.3)return;

        checkBlockCollisionFor(method_5829());
        }

/**
 * Scans every block whose cell meets a probe box built from baseBox. Horizontally it is a square
 * of half-width (x size / 2 + 0.2) around the centre, pushed 0.15 further along the normalised
 * velocity; vertically it spans minY - 0.2 to maxY - 0.2. Example: a 1.5-wide box gives half-width
 * 0.95, and moving along +x extends only the +x face.
 */
public void checkBlockCollisionFor(class_238 baseBox){
        if(!VelveMex.CONFIG.enable_block_collisions)return;

        if(actualSpeed<0.3)return;

        class_243 movement=this.method_18798();
        class_243 direction=movement.

method_1029();

double halfW=baseBox.method_17939()*0.5+0.2;
        class_243 center=baseBox.

method_1005();
double probe=0.15;


// The box is stretched slightly in the direction of movement
class_238 collisionBox=new class_238(
        center.field_1352-halfW+Math.

min(direction.field_1352*probe,0),
        baseBox.field_1322-0.2,
        center.field_1350-halfW+Math.

min(direction.field_1350*probe,0),

        center.field_1352+halfW+Math.

max(direction.field_1352*probe,0),
        baseBox.field_1325-0.2,
        center.field_1350+halfW+Math.

max(direction.field_1350*probe,0));

// Floors make the bounds inclusive cell indices, so a box edge at 10.95 still scans cell 10.
int minX=(int)Math.floor(collisionBox.field_1323);
int maxX=(int)Math.floor(collisionBox.field_1320);
int minY=(int)Math.floor(collisionBox.field_1322);
int maxY=(int)Math.floor(collisionBox.field_1325);
int minZ=(int)Math.floor(collisionBox.field_1321);
int maxZ=(int)Math.floor(collisionBox.field_1324);

        for(
int x=minX;x<=maxX;

x++){
        for(
int y=minY;y<=maxY;

y++){
        for(
int z=minZ;z<=maxZ;

z++){
class_2338 pos=new class_2338(x,y,z);
class_2680 state=method_37908().method_8320(pos);
        if(state.

method_51367())             // has collision shape (solid-ish)
        {
        applyBlockCollisionDamage(state,pos);
        }
        }
        }
        }
        }

/**
 * Damage = (actualSpeed / maxSpeed)², clamped to [0, 1], × baseCollisionDamage. Example: 0.4 moved
 * with a 0.55 max gives 0.727² ≈ 0.529, × 5.33 ≈ 2.8 for oak. Only the first block touched in a
 * tick damages and slows the ship, but every touched block is checked for breaking.
 */
private void applyBlockCollisionDamage(class_2680 state,class_2338 pos){
float speedRatio=(float)class_3532.method_15350(actualSpeed/getMaxSpeed(),0,1);
float damage=speedRatio*speedRatio*baseCollisionDamage();

        // field_6012 is the tick counter; storing it makes all the blocks touched in one tick
        // count as a single impact.
        if(lastImpactAge!=this.field_6012){
        lastImpactAge=this.field_6012;
        if(damage>0.5f)

{
        this.damage(damage,method_48923().method_48830());
        method_37908().

method_43128(null,method_23317(),method_23318(),method_23321(),

class_3417.field_14808,this.method_5634(),

1.2f,0.5f+0.2f*this.field_5974.

method_43057());
        }

// Fixed slowdown on impact
float slowdown=collisionSlowdown();
        // Vertical velocity is kept; only the horizontal parts are scaled.
        this.

method_18800(this.method_18798().field_1352*slowdown,this.method_18798().field_1351,this.method_18798().field_1350*

slowdown);
// The sail is scaled too, so the speed cap drops and the ship builds up again from a smaller
// opening.
setOpenSail(this.

getopenSail()*slowdown);
preOpenSail=this.

getopenSail()*slowdown;
        }

// Break breakable blocks, melt ice into water
if(state.

method_26164(SHIP_BREAKABLE)){
// Tagged blocks drop their items through method_9610 with no entity, then are removed with
// method_22352(pos, false). The server cast holds because collisions only run from the server
// branch of the tick.
class_3218 serverLevel=(class_3218)method_37908();
class_2248.method_9610(state,serverLevel,pos,null);
serverLevel.

method_22352(pos,false);
}else if(state.

method_27852(class_2246.field_10295)){
// The ice block from the comment above is removed and replaced with the water block, using update
// flags 3.
class_3218 serverLevel=(class_3218)method_37908();
serverLevel.

method_22352(pos,false);
serverLevel.

method_8652(pos,class_2246.field_10382.

method_9564(),3);
        }

        }

/**
 * Entity ramming is off by default; the tick calls checkEntityCollisions only for subclasses that
 * return true.
 */
public boolean coreRamming(){
        return

false;
        }

/**
 * Below 0.05 forward speed no ram check is made.
 */
private void checkEntityCollisions(){
        if(

currentSpeed<0.05f)return;
checkEntityCollisionsFor(properShipCollisionBox());
        }

// Bounding box to use for ramming — uses the size of method_5829()
// but is centred on the ship position and anchors the Y to the ship's feet (method_23318()).
private class_238 properShipCollisionBox() {
    class_238 shipBox = method_5829();
    double halfW  = shipBox.method_17939() * 0.5 + 0.2;
    // The box keeps the ship's height but starts 0.2 below the feet, so it runs from feet - 0.2 to
    // feet + height - 0.2 and covers low targets in the water.
    double height = shipBox.method_17940() - 0.2;
    class_243 center = method_19538();
    return new class_238(
            center.field_1352 - halfW,        method_23318() - 0.2,         center.field_1350 - halfW,
            center.field_1352 + halfW,        method_23318() + height,      center.field_1350 + halfW
    );
}

        // Items, experience orbs, projectiles and the ship's own passengers are ignored.
public void checkEntityCollisionsFor(class_238 collisionBox){
        // The same speed gate is repeated because this entry point is public and may be called
        // with other boxes.
        if(

currentSpeed<0.05f)return;

        // Prevent ramming from triggering too rapidly
        if(blockRammingTicks>0){
        return;
        }

        // The cooldown is armed before the search, so a call that hits nothing still uses it. With
        // 1, the tick counts it down before the next check, so the search can run every tick.
        blockRammingTicks=RAM_PREVENTION_TICKS;

        // Candidates must be alive, not the ship, not its passengers (crew, equipment or hull
        // parts), and not class_1542, class_1303 or class_1676 entities.
        List<class_1297> nearby=method_37908().

method_8333(this,collisionBox,
        e ->e.

method_5805()

&&e!=this
        &&!

method_5685().

contains(e)
        &&!

(e instanceof class_1542)
        &&!

(e instanceof class_1303)
        &&!

(e instanceof class_1676)
);

        for(
class_1297 entity:nearby){
        applyRamDamage(entity);
        }

        }

/**
 * The absolute value keeps a negative config entry from turning ram damage into healing.
 */
public float baseRamDamage(){return Math.abs(VelveMex.CONFIG.sailboat_base_ram_dmg_hp);}

        private static double boundingBoxVolume(class_238 box){
        return

box.method_17939()*box.method_17940()*box.method_17941();
        }

/**
 * The ship's own box volume plus the box volume of each mounted hull part, so a ship with deck
 * parts counts as heavier in rams.
 */
public double getEffectiveVolume(){
double volume=boundingBoxVolume(this.method_5829());
        for(
class_1297 passenger:this.

method_5685()){
        if(passenger instanceof HullPartInterface){
        volume+=boundingBoxVolume(passenger.method_5829());
        }
        }

        return volume;
        }

/**
 * Resolves a hull part to the ship it rides, so ramming a part is weighed against that whole
 * ship's volume.
 */
private static AbstractShipEntity resolveShip(class_1297 entity){
if(entity instanceof AbstractShipEntity ship)return ship;
if(entity instanceof HullPartInterface&&entity.

method_5854()instanceof AbstractShipEntity ship)return ship;

        return

null;
        }

private void applyRamDamage(class_1297 entity){
// Closing speed is the ship's forward speed minus the target's horizontal velocity projected on
// the heading. Example: ship at 0.4 into a target drifting 0.1 the same way gives 0.3.
class_243 shipDir=class_243.

method_1030(0,method_36454());
class_243 shipVelocity=shipDir.

method_1021(currentSpeed);
class_243 entityVelocity=new class_243(entity.method_18798().field_1352,0,entity.

method_18798().field_1350);
class_243 relativeVelocity=shipVelocity.

method_1020(entityVelocity);
double relativeSpeed=relativeVelocity.

method_1026(shipDir);

        // Targets moving away or keeping pace are not hit.
        if(relativeSpeed<0.05)return;

// raw = (relativeSpeed / maxSpeed)², clamped to [0, 1], × baseRamDamage; 0.3 against a 0.55 max
// gives about 0.30 × base.
float speedRatio=(float)class_3532.method_15350(relativeSpeed/getMaxSpeed(),0,1);
float rawDamage=speedRatio*speedRatio*baseRamDamage();

        if(rawDamage<0.5f)

return;
// Knockback strength runs from 0.4 at a glancing hit to 1.2 at full speed ratio.
double kbStrength=0.4+speedRatio*0.8;

double shipVolume=getEffectiveVolume();
AbstractShipEntity targetShip=resolveShip(entity);
double entityVolume=(targetShip!=null)?targetShip.

        getEffectiveVolume():boundingBoxVolume(entity.

        method_5829());
        // Volume ratio ship/target, clamped to [0, 2], with ratios at or under 0.5 set to 0. The
        // ship takes raw × (1 - ratio / 2) and the target the rest: ratio 2 puts everything on the
        // target, 1 splits it in half, and 0 leaves it all on the ship.
        float volumeRatio=(float)class_3532.method_15350(shipVolume/entityVolume,0.0,2.0);
if(volumeRatio<=0.5f)volumeRatio=0;

float damageToShip=rawDamage*(1.0f-volumeRatio*0.5f);
float damageToTarget=rawDamage-damageToShip;

class_1282 source=method_48923().method_48830();
if(entity instanceof class_1309 living){
        living.

method_5643(source,damageToTarget);
        }else{
                entity.

method_5643(source,damageToTarget);
        }

        // Ship shares of 0.1 or less are dropped, so large ships ramming small targets take no
        // chip damage.
        if(

damageToShip>0.1f)this.

damage(damageToShip,source);

// A target at least as large as the ship stops it dead, closes the sail and gets only a light
// push; a smaller target is shoved along the heading at kbStrength and pulled down by 0.35.
if(entityVolume>=shipVolume){
        this.currentSpeed=0f;
setOpenSail(0f);
preOpenSail=0f;
this.

method_18800(0,this.method_18798().field_1351,0);
entity.

method_18799(entity.

method_18798().

method_1031(shipDir.field_1352*0.2,-0.15,shipDir.field_1350*0.2));
        }else{
        entity.

method_18799(entity.

method_18798().

method_1031(shipDir.field_1352*kbStrength,-0.35,shipDir.field_1350*kbStrength));
        }

        }

// --- BFACTOR ---
public double getBFactor(){
// Fraction of the ship's height meant to sit below the water surface; buoyancy aims for surface -
// height × 0.5.
return 0.5;
}

// --- LOCUS ---
public enum Locus{IN_SHALLOW_WATER,IN_WATER,ON_GROUND,IN_AIR,UNDERWATER}

/**
 * Current and previous locus; setLocus shifts current into prior near the end of each tick, and
 * galleggiamento reads both to spot a fall from the air into water.
 */
private Locus hicLocus=Locus.IN_AIR;
        private Locus priorLocus=Locus.IN_AIR;

/**
 * Computed once from the position and height when the instance is created and never updated
 * afterwards.
 */
double fondo=this.method_23318();                    // Inferior edge (actual Y position)
double centro=this.method_23318()+this.method_17682()/2;          // Vertical center
double testa=this.method_23318()+this.method_17682();             // Upper edge (bottom + height)

// Y hysteresis thresholds for buoyancy
        private static final double MIN_Y_CAGE=0.02;
        /**
         * Hysteresis band: duck mode starts when the ship is within 0.02 of its target height and
         * holds until it drifts more than 0.05 away.
         */
        private static final double MAX_Y_CAGE=0.05;
        /**
         * Vertical speed below this counts as at rest for entering duck mode.
         */
        private static final double NEAR_Y0=0.001;
        /**
         * True while the ship rests at its floating height with vertical motion cancelled.
         */
        private boolean isDucking=false;
        // Last seen construction status, used to refresh dimensions when it changes
        private boolean lastConstructionStatus=false;

/**
 * The first matching case wins, so being submerged (method_5869) outranks method_5799, which
 * outranks method_24828.
 */
public void setLocus(){
        priorLocus=hicLocus;
        if(this.method_5869()){hicLocus=Locus.UNDERWATER;}
        else if(this.method_5799()){hicLocus=Locus.IN_SHALLOW_WATER;}
        else if(this.method_5799()){hicLocus=Locus.IN_WATER;}
        else if(this.method_24828()){hicLocus=Locus.ON_GROUND;}
        else{hicLocus=Locus.IN_AIR;}
        }


public Locus getLocus(){
        return hicLocus;}

public Locus getPriorLocus(){return priorLocus;}

// Method to get the water surface Y using the ship's AABB
public double getWaterSurfaceY(){
// Scans fluid states in the cells under the ship's box, from one block below its bottom up to one
// above its top, and returns the highest surface (cell y + fluid height) among fluids in the
// class_3486.field_15517 tag, or negative infinity when there are none. Example: box x 10.2 to
// 11.7 scans columns 10 and 11.
class_238 box=this.method_5829();

// Range to check: from just below the feet to just above the head
int minX=class_3532.method_15357(box.field_1323);
int maxX=class_3532.method_15384(box.field_1320);
int minZ=class_3532.method_15357(box.field_1321);
int maxZ=class_3532.method_15384(box.field_1324);

// Start checking one block below the feet (y0)
int startY=class_3532.method_15357(box.field_1322-1);
// To the level above the head (y1)
int endY=class_3532.method_15384(box.field_1325+1);

double highestWaterY=Double.NEGATIVE_INFINITY;

class_2338.class_2339 mutablePos=new class_2338.class_2339();

for(int x=minX;x<maxX;x++){
        for(int z=minZ;z<maxZ;z++){
        for(int y=startY;y<endY;y++){
        mutablePos.

method_10103(x,y,z);
class_3610 fluidState=this.method_37908().method_8316(mutablePos);

if(fluidState.

method_15767(class_3486.field_15517)){
        // Calculates the Y level of this fluid block
        double surfaceY=y+fluidState.method_15763(this.method_37908(),mutablePos);
        highestWaterY=Math.

max(highestWaterY,surfaceY);
        }
        }
        }
        }

        return

highestWaterY;
        }

// --- FLOTABILITY ---


public void galleggiamento(){
// Velocity is read once here; the duck branch and the air branch rebuild velocity from this value,
// not the one set earlier in the tick.
class_243 vel=this.method_18798();

if(this.getHealth()<this.getRelictHealth()&&this.

method_5799())

{
        return;          // HP critici → affonda
        }else if(hicLocus==Locus.UNDERWATER){
        isDucking=false;
        if(getSinkedTimer()<MAX_SINK_TIMER){
        setSinkedTimer(getSinkedTimer()+1);
        this.method_18800(this.method_18798().field_1352*0.5,0.2,this.

method_18798().field_1350*0.5);
        }else{
        this.method_18800(this.method_18798().field_1352*0.4,-0.05,this.method_18798().field_1350*0.4);
        }

        return;
        }

        // Reset the sink timer once no longer underwater
        if(hicLocus!=Locus.UNDERWATER&&getSinkedTimer()>0)setSinkedTimer(0);

        if(hicLocus==Locus.IN_SHALLOW_WATER||hicLocus==Locus.IN_WATER){
// Drop from the air into the water body
        if(priorLocus==Locus.IN_AIR&&this.

method_18798().field_1351<0){
double waterSurface=this.getWaterSurfaceY();
        isDucking=false;
        if(waterSurface==Double.NEGATIVE_INFINITY)return;

        double targetY=waterSurface-(this.method_17682()*this.getBFactor());
        double diff=targetY-this.method_23318();

        // Simple collision check
        if(this.method_37908().

method_8587(this,this.method_5829().

method_989(0,diff,0))){
        this.method_5814(this.method_23317(),targetY,this.

method_23321());
        }

        this.method_18800(this.method_18798().field_1352*0.6,0,this.

method_18798().field_1350*0.6);
        return;
        }

        double waterSurface=this.getWaterSurfaceY();
        if(waterSurface==Double.NEGATIVE_INFINITY)return;

        // --- Y HYSTERESIS ---
        double targetY=waterSurface-(this.method_17682()*this.getBFactor());
        double currentY=this.method_23318();
        double diff=targetY-currentY;

        // Once ducking, the wider 0.05 band applies, so small waves do not keep toggling the mode.
        boolean nearTarget=Math.abs(diff)<(this.isDucking?MAX_Y_CAGE:MIN_Y_CAGE);
        boolean velNearZero=Math.abs(vel.field_1351)<NEAR_Y0;

        if(nearTarget&&velNearZero){
        // --- DUCK MODE ---
        isDucking=true;
        if(vel.field_1351!=0){this.method_18800(vel.field_1352,0,vel.field_1350);}
        return;
        }else{
        isDucking=false;
        }

        // Calculate vertical movement
        double spinta=diff*0.1;
        spinta=class_3532.method_15350(spinta,-0.2,0.2);
        this.method_18800(this.method_18798().field_1352,spinta,this.method_18798().field_1350);

        }else{
        // --- AIR OR ON_GROUND ---
        isDucking=false;
        // Out of water, 0.08 of gravity is added to the downward speed each tick.
        this.method_18800(vel.field_1352,vel.field_1351-0.08,vel.field_1350);
        }
        }



        //
        //  SHIP AND TICK BEHAVIOUR
        ///
public float getRollRecover() {

    // Share of the old roll kept each tick; with 0.2 the roll moves 80% of the way to its target
    // per tick.
    return 0.2F;
}

public boolean hasValidBlockEntityBelow(class_2338 below) {
    // A ship under construction is removed as soon as the block below it no longer holds a
    // ShipBuilderEntity.
    return method_37908().method_8321(below) instanceof ShipBuilderEntity;
}

public float getMaxRoll() {
    // Roll limit in either direction for the normal roll target; the sunk and grounded cases do
    // not pass through it.
    return 0.35F;
}

//scales wave motion, use to make high ships less reactive to waves
public float getDampingFactor(){
return 1.0f;
}

//if true, ships takes storm damage
public boolean isSusceptibleToStorms(){
return true;
}

//shipwreck
public float getSinkedRoll(){return 0.45f;}

//some ships get a speed bonus in deep waters
public boolean isDeepwaterShip(){
return
false;
        }

public int getStormSeverity(){
// Used as a divisor for the storm damage timer and as the base storm damage.
return VelveMex.CONFIG.storm_severity;
}

public float getBasePitch(){
return 0;
}

public float getVolumeRegulator(){
        // Config volume as a fraction, capped at 1: 40 gives 0.4, and 150 or -150 give 1.0.
        return Math.
        
min(Math.abs(VelveMex.CONFIG.ship_sound),100)/100f;

}

/**
 * Server-side, in water only. Counts down a cooldown and, when it runs out, plays a creak and
 * draws a new cooldown: 300 ticks base (200 in a storm), ×1.5 at or under half max speed, plus a
 * random 0 to 2× that. Example, calm and slow: 450 plus 0 to 899, so 450 to 1349 ticks.
 */
private void tickCreaks(){
        if(method_37908().

method_8608())

return;
if(!this.method_5799())return;
creakCooldown--;
if(creakCooldown>0)return;

float baseVolume=0.5f;
float basePitch=0.85f+getBasePitch();
int baseTick=300;
boolean isStorming=method_37908().

method_8546();
if(isStorming){                                      // storm creaks more often
baseTick=200;
baseVolume=1.0f;
}


// Fast ships creak more often; the cast drops the fraction of 1.5 × base.
int baseCooldown=(int)(currentSpeed>0.5*getMaxSpeed()?baseTick:baseTick*1.5);
creakCooldown=baseCooldown+field_5974.

method_43048(baseCooldown*2);
        // Volume scales up with speed
        float volume=baseVolume+(float)
        
Math.

min((currentSpeed/getMaxSpeed())*1.3,0.5);
// getBasePitch enters twice, once through basePitch and once here, on top of a random 0 to 0.3.
float pitch=basePitch+field_5974.

method_43057()*0.3f+getBasePitch();

method_37908().

method_43129(null,getCreakSource(),ModSounds.SHIP_CREAK,class_3419.field_15254,0.85f*volume*getVolumeRegulator(),pitch);
        }

// Selects a random hull part (if any exist) to be the source of the creak.
private class_1297 getCreakSource(){
// A random mounted hull part plays the creak so the sound comes from different points of the hull;
// without parts the ship itself does.
var parts=method_5685().

stream().

filter(e ->e instanceof HullPartInterface).

toList();
return

parts.isEmpty()?this:parts.get(this.field_5974.method_43048(parts.size()));
        }

private void playSailSound(){
// Pitch 0.9 to 1.1 plus the subclass base pitch; volume follows the config regulator.
method_37908().

method_43129(null,this,ModSounds.SHIP_SAIL,class_3419.field_15254,1f*getVolumeRegulator(),0.9f+0.2f*this.field_5974.

method_43057()+getBasePitch());
        }

private void playStormed(){
// Storm hit sound, pitched higher at 1.5 to 1.7 plus base pitch.
method_37908().

method_43129(null,this,ModSounds.SHIP_STORMED,class_3419.field_15254,1f*getVolumeRegulator(),1.5f+0.2f*this.field_5974.

method_43057()+getBasePitch());
        }

@Override
public void method_5773(){
super.

method_5773();

// Tick down damage immunity and ram prevention timers
        if(damageImmunityTicks>0){
        damageImmunityTicks--;}
        if(blockRammingTicks>0){
        blockRammingTicks--;
        }

        // Missing hull parts are restored every 200 ticks on the server once the first set exists,
        // but not while submerged or with the walkable deck disabled.
        if(!method_37908().

method_8608()&&hullPartsSpawned
        &&

this.field_6012%200==0
        &&!

this.method_5869()

        &&

VelveMex.CONFIG.enable_walkable_deck)
        {
integrityCheck();
        }

        if(firstTick)

{
        lastPos=method_19538();firstTick=false;
        }

        // Real distance moved since last tick, after the base movement, so blocked movement shows
        // up as low speed even while currentSpeed is high.
        actualSpeed=method_19538().

method_1022(lastPos);
lastPos=method_19538();

        // Collisions run only on the server; they change health, velocity and blocks, which then
        // sync out.
        if(

!method_37908().method_8608()&&method_37908()instanceof class_3218 serverLevel)
        {
        if(coreRamming())

checkEntityCollisions();
        if(VelveMex.CONFIG.enable_block_collisions)

checkBlockCollision();
        }

        // Without a player aboard the sail snaps to 0 and input is cleared, so non-player crew
        // alone cannot sail the ship.
        if(getPlayersCrew()<=0)

        {setOpenSail(0);
        setInput(0,0);
        }

        // Refreshes the size whenever the construction flag flips, because method_18377 returns a
        // different size for each state.
        if(getConstructionStatus()!=lastConstructionStatus){
lastConstructionStatus=getConstructionStatus();
method_18382();
        }

        // A ship under construction only falls at 0.08 per tick and checks for its builder block;
        // the early return skips sailing, weather, waves and buoyancy.
        if(

getConstructionStatus()){
this.method_18800(this.method_18798().field_1352,-0.08,this.method_18798().field_1350);

        if(!method_37908().

method_8608()){
class_2338 below=method_24515();
        if(!

hasValidBlockEntityBelow(below)){
        method_31472();
        }
        }

        return;
        }

        // First spawn of hull parts once construction is finished; hullPartsSpawned then keeps
        // later ticks and reloads from doing it again.
        if(!method_37908().

method_8608()&&!hullPartsSpawned
        &&!

getConstructionStatus()&&VelveMex.CONFIG.enable_walkable_deck)

{
spawnHullParts();
hullPartsSpawned=true;
        }

boolean

isStorming=method_37908().method_8546();
boolean isRaining=method_37908().method_8419();
// Deep water means the value from method_23753 at the ship's block position is in the
// shippy-ships:deep_waters tag; it gates storm damage and the deepwater speed bonus.
boolean

inDeepWater=method_37908().method_23753(method_24515())
        .

method_40220(class_6862.method_40092(class_7924.field_41236,class_2960.method_60655("shippy-ships","deep_waters")));

        // During storms a server timer counts down and is redrawn as 100/severity +
        // random(301/severity) with integer division: severity 1 gives 100 to 400 ticks, 2 gives
        // 50 to 199. Damage is severity + up to 3, dealt only in deep water, to susceptible ships
        // at or above the health floor.
        if(!method_37908().

method_8608()&&isStorming){
damageTimer--;
        if(damageTimer<=0){
damageTimer=(100/getStormSeverity())+field_5974.method_43048(301/getStormSeverity());
        if(

this.method_5799()&&inDeepWater&&isStorming&&isSusceptibleToStorms()&&getHealth()>=getRelictHealth()){
float damage=1.0f*this.getStormSeverity()+(this.field_5974.

method_43057()*3.0f);
this.

damage(damage,null);
this.

playStormed();
        }

        }

        }

// Raises only the speed cap, by 25%, for subclasses that report isDeepwaterShip.
float

deepWaterBonus=1f;
if(inDeepWater&&isDeepwaterShip()){
deepWaterBonus=1.25f;
        }

// Weather raises the speed cap by 5% in storms and 2.5% in rain.
float

weatherMod;
        if(
isStorming){
weatherMod=1.05f;          // storm bonus
        }else if(method_37908().

method_8419()){
weatherMod=1.025f;         // rain bonus
        }else{
weatherMod=1.0f;
        }


// Called every tick so the base boat's turn rate always reflects the current crew and wood.
setRotation();

// Each tick with forward input the sail moves by 0.1 + 0.9 × (efficiency + crew bonus at 0.15),
// clamped to 0..100. Example: 3 crew at full efficiency step 1.135, so 0 to 100 takes about 89
// ticks; a single crew member takes 100.
preOpenSail=getopenSail();
        if(inputForward >0.0f){
                setOpenSail(
Math.min(100f,preOpenSail +0.1f+0.9f*(getEfficiency()+computeCrewBonus(0.15f))));
        }else if(inputForward <0.0f){
        setOpenSail(
Math.max(0f,preOpenSail -0.1f-0.9f*(getEfficiency()+computeCrewBonus(0.15f))));
}

// The sound plays once when the opening first reaches 10, the point where the sail starts to drive
// the ship.
if(!method_37908().method_8608()&&preOpenSail<10&&getopenSail()>=10){
        playSailSound();
        }

        // Grounded ships stop at once. With the sail over 10, speed grows by acceleration × sail ×
        // ((1 - weatherMod) / 6 + 1) up to a cap of deep bonus × max speed × sail/100 ×
        // weatherMod. Example, oak with one crew, calm, sail 100: steps of 0.5 reach the 0.55 cap
        // in two ticks.
        if(method_24828())

{
currentSpeed=0;
        }else if(

getopenSail()>10){
                // Sail open: accelerate toward target
                currentSpeed = Math.min(currentSpeed + getAcceleration() * getopenSail()*
        (((1 - weatherMod) / 6) + 1),
deepWaterBonus*getMaxSpeed()*(getopenSail()/100)*weatherMod);
        }else{
// Decelerating: coast down gradually
currentSpeed=Math.max(currentSpeed-DECELERATION,0f);
        }


        // Health factor
        float condition=(this.getHealth()-this.getRelictHealth())/(this.getDefaultHealth()-this.getRelictHealth());
float criticalCondition=condition/0.5f;
        if(condition<0.5f){currentSpeed=condition*currentSpeed;}

                //... below yellow health the ship sinks
                if(this.

getHealth()<this.getRelictHealth()&&this.method_5799())
        this.

method_18800(this.method_18798().field_1352,-0.05,this.method_18798().field_1350);

// Horizontal velocity is replaced each tick by the heading scaled by currentSpeed while the
// vertical part is kept, so outside pushes on the ship last at most one tick.
class_243 direction=class_243.

method_1030(0,method_36454())
        .

method_1021(currentSpeed);
this.method_18800(direction.field_1352,this.method_18798().field_1351,direction.field_1350);

        // Creak checks run unless the ship is submerged; tickCreaks itself also requires
        // method_5799.
        if(!this.

method_5869()||this.getConstructionStatus()||this.method_24828())tickCreaks();

        // ---- WAVE MOTION (only when floating) ----
preRudderAngle=rudderAngle;
        prevRoll=roll;
        prevPitch=pitch;

// Wave amplitude is 0.01 × (1 + 5 × speed) × damping, so a ship at 0.4 sways three times as much
// as one at rest; storms double one wave and multiply the other by 2.5, rain multiplies both by
// 1.5.
float speedFactor=1+currentSpeed*5;
float wave=(float)Math.sin(field_6012*0.05)*0.01f*speedFactor*this.getDampingFactor();
float wave2=(float)Math.sin(field_6012*0.07)*0.01f*speedFactor*this.getDampingFactor();
        if(isStorming){
                wave *= 2.0f;
                wave2 *= 2.5f;
        }else if(isRaining){
        wave*=1.5f;
        wave2*=1.5f;
        }

// Pitch eases 10% toward the wave each tick and settles toward 0 when grounded or submerged.
float pitchAttenuatorFactor=0.1f;
float targetPitch=(!this.method_24828()&&!this.method_5869())?wave:0;
        pitch=prevPitch +(targetPitch-prevPitch)*pitchAttenuatorFactor;


                // Grounded ships lose 80% of their roll each tick. Long-submerged or below-floor
                // ships ease toward the sunk roll: from 0 the roll goes 0.36, then 0.432,
                // approaching 0.45.
                if(this.method_24828()&&!this.method_5869()){roll=prevRoll*this.getRollRecover();}
        else if((this.method_5869()&&this.getSinkedTimer()>=MAX_SINK_TIMER)||this.

                getHealth()<this.getRelictHealth())

{
roll=prevRoll*this.getRollRecover()+getSinkedRoll()*(1-this.getRollRecover());
        }else{
float targetRoll;
        // Badly damaged ships list toward one side: 0.35 × (1 - criticalCondition), so 0.175 at
        // condition 0.25, plus the wave.
        if(condition<0.5f){
        targetRoll=wave2+0.35f*(1f-criticalCondition);
        }else{
        // Steering roll = sideways × 0.16 × speed; full input at speed 0.5 adds 0.08.
        targetRoll=wave2+inputSideways*0.04f*currentSpeed*10*0.4f;                //Roll
        }
        // Clamped to ±getMaxRoll before blending so steering and listing cannot tip the ship past
        // the limit.
        targetRoll=Math.

clamp(targetRoll,-getMaxRoll(),getMaxRoll());
        roll=prevRoll*this.getRollRecover()+targetRoll*(1-this.

        getRollRecover());
        }

        // Cap rudder angle steering
        rudderAngle =Math.

min(45,Math.

max(preRudderAngle +inputSideways *2,-45));
        // The rudder gains 2 degrees per tick of input, is clamped to ±45, then loses 1 degree
        // toward zero. Held input nets +1 per tick and settles at 44; released, it returns to 0 at
        // 1 degree per tick.
        if(rudderAngle !=0){
                rudderAngle = Math.signum(rudderAngle)*(Math.abs(rudderAngle)-1);
        }

        if(

!method_37908().method_8608()){
// The flag is set on the server when submerged for the full 120 ticks or at or under the health
// floor, and follows the state back when either condition ends.
this.setSinkedStatus((this.method_5869()&&this.getSinkedTimer()>=MAX_SINK_TIMER)||this.getHealth()<=this.getRelictHealth());
        }

        // Locus is taken after all velocity changes, and buoyancy runs last so its vertical
        // correction is not overwritten later in the tick.
        setLocus();
        galleggiamento();
        }

// --- INTERACTION ---
@Override
public class_1269 method_5688(class_1657 player, class_1268 hand){
// Under construction the ship ignores interaction. Checks go in a fixed order: repair item,
// equipment item, sail colour, pattern, pattern colour, crew ejection, then the base handler; the
// first match consumes the click.
if(getConstructionStatus())return class_1269.field_5811;

class_1799 heldItem= player.method_5998(hand);

        if(

heldItem.method_31573(class_3489.field_15537)){
        // Items in the class_3489.field_15537 tag restore 2 health, only between the health floor
        // and max; one item is used unless the player has the creative flag. The client returns
        // success without changing anything.
        if(!method_37908().

method_8608()&&getHealth()>getRelictHealth()&&getHealth()<getMaxHealth()){
setHealth(getHealth()+2.0f);
        if(!player.method_31549().field_7477){
heldItem.

method_7934(1);
        }

        method_37908().

method_43128(null,method_23317(),method_23318(),method_23321(),

class_3417.field_14718,this.method_5634(),

1f,0.8f+0.4f*this.field_5974.

method_43057());
        }

        return

class_1269.field_5812;
        }

        if(

heldItem.method_7909()instanceof ShipEquipmentItem equipmentItem){
        if(!method_37908().

method_8608()&&method_37908()instanceof class_3218 serverLevel){
long crewCount=getCrewPassengers().size();
        // Refused once crew exceed 6 - 1 - 2 = 3, so a fourth crew member blocks new equipment
        // even while a mount point is free.
        if(crewCount>

        method_42281()-getSharedSlot()-getSubSlot()){
        player.method_7353(class_2561.

        method_43471("info.shippy-ships.no_free_mount"),true);
        return class_1269.field_5814;
        }

        int slot=this.findFreeEquipmentSlot();
        if(slot==-1){
        player.method_7353(class_2561.

        method_43471("info.shippy-ships.no_free_mount"),true);
        return class_1269.field_5814;
        }

        // The subclass-built equipment gets the chosen slot before it mounts, so method_5818 and
        // the positioning both find it in place.
        var

equipment=equipmentItem.createShipEquipment(serverLevel,this,slot,player);
        if(equipment!=null){
                if(equipment instanceof ShipMountable m){
                        m.setMountSlot(slot);
                }
                serverLevel.method_8649(equipment);
                equipment.method_5804(this);
                if(!player.method_31549().field_7477){
                        heldItem.method_7934(1);
                }
        }
        }

        return

class_1269.field_5812;
        }

SailDyeColor newColor=SAIL_COLORS.get(heldItem.method_7909());
        // Only a different colour is applied, so using the current colour again uses up no item
        // and falls through to the next check.
        if(newColor!=null&&getSailColor()!= newColor){
        if(!method_37908().

method_8608()){
setSailColor(newColor);
        if(!player.method_31549().field_7477){
heldItem.

method_7934(1);
        }
        }

        return

class_1269.field_5812;
        }

        // Pattern items → sail pattern
SailPattern patternForItem=PATTERN_TRIGGERS.get(heldItem.method_7909());
        // Same rule as the sail colour: an unchanged pattern falls through and uses up nothing.
        if(patternForItem!=null&&getSailPattern()!= patternForItem){
        if(!method_37908().

method_8608()){
setSailPattern(patternForItem);
        if(!player.method_31549().field_7477){
heldItem.

method_7934(1);
        }
        }

        return

class_1269.field_5812;
        }

class_1767 colorForWool=WOOL_COLORS.get(heldItem.method_7909());
        if(colorForWool!=null&&getPatternColor()!= colorForWool){
        if(!method_37908().

method_8608()){
setPatternColor(colorForWool);
        if(!player.method_31549().field_7477){
heldItem.

method_7934(1);
        }
        }

        return

class_1269.field_5812;
        }

        // On the server, with no player among the crew and occupied seats (crew plus equipment, or
        // crew alone when getSharedSlot is 0) at 4 or more, the first non-player crew member is
        // dismounted, which frees a seat for the next click.
        if(!

method_37908().method_8608()){
        List<class_1297> crew=getCrewPassengers();
        boolean hasPlayer=crew.stream().

anyMatch(e ->e instanceof class_1657);
int occupied=crew.size()+getEquipment();
if(getSharedSlot()==0){occupied=crew.size();}
        if(!

hasPlayer&&occupied>=getMaxCrewSlot()){
crew.stream().

filter(e ->!(e instanceof class_1657)).findFirst().

ifPresent(class_1297::method_5848);

        return

class_1269.field_5812;
}
        }

        // Anything not handled above, including boarding, goes to the base boat interaction.
        return

super.method_5688(player,hand);
        }

public boolean method_7556(int slot){
        return

false;
        }

// --- GETTERS & SETTERS ---
public boolean getConstructionStatus(){return field_6011.method_12789(UNDER_CONSTRUCTION);}

public void setConstructionStatus(boolean underConstruction){
        field_6011.method_12778(UNDER_CONSTRUCTION,underConstruction);
        }

public int getStep(){return field_6011.method_12789(STEP);}

public void setStep(int step){field_6011.method_12778(STEP,step);}

public void incrementStep(){setStep(this.getStep()+1);}

public boolean method_5810(){return

false;
        }

public boolean getSinkedStatus(){return field_6011.method_12789(SINKED);}

public void setSinkedStatus(boolean sinked){
        field_6011.method_12778(SINKED,sinked);
        }

public int getSinkedTimer(){return field_6011.method_12789(SINKED_TIMER);}

public void setSinkedTimer(int timer){field_6011.method_12778(SINKED_TIMER,timer);}

/**
 * Only downward = false reaches the base implementation; true is ignored. method_5764 follows the
 * same rule.
 */
public void method_5700(boolean downward){
if(downward)return;
super.

method_5700(downward);
        }

public void method_5764(boolean downward){
if(downward)return;
super.

method_5764(downward);
        }

// --- NBT ---
@Override
protected void method_5652(class_2487 tag){
// Enums are stored as ordinals with null written as 0; max health is not saved because loading
// rebuilds it from the wood type.
super.

method_5652(tag);
tag.

method_10548("ShipHealth",this.getHealth());
tag.

method_10548("OpenSail",this.getopenSail());
tag.

method_10556("UnderConstruction",this.getConstructionStatus());
tag.

method_10569("Step",this.getStep());
tag.

method_10556("SinkedStatus",this.getSinkedStatus());
SailDyeColor color=this.getSailColor();
tag.

method_10569("SailColor",color==null?0:color.

ordinal());
tag.

method_10569("SailPattern",this.getSailPattern()==null?0:this.

getSailPattern().

ordinal());
tag.

method_10569("PatternColor",this.getPatternColor()==null?0:this.

getPatternColor().

ordinal());
tag.

method_10556("HullPartsSpawned",hullPartsSpawned);
tag.

method_10569("SinkedTimer",getSinkedTimer());
        }

@Override
protected void method_5749(class_2487 tag){
// Max health is reset before health is restored, because setHealth clamps to max health; missing
// keys fall back to full default health, a closed sail, step 5 and ordinal 0.
super.

method_5749(tag);
        field_6011.

method_12778(DATA_MAX_HEALTH,this.getDefaultHealth());
        this.

setHealth(tag.method_10545("ShipHealth")?tag.method_10583("ShipHealth"):this.getDefaultHealth());
        this.

setOpenSail(tag.method_10545("OpenSail")?tag.method_10583("OpenSail"):0f);
// Keeps the sound threshold check from treating the restored opening as a fresh crossing of 10.
preOpenSail=this.

getopenSail();

        this.

setConstructionStatus(tag.method_10545("UnderConstruction")&&tag.method_10577("UnderConstruction"));
        this.

setStep(tag.method_10545("Step")?tag.method_10550("Step"):5);
        this.

setSinkedStatus(tag.method_10545("SinkedStatus")&&tag.method_10577("SinkedStatus"));
int sailColorOrdinal=tag.method_10545("SailColor")?tag.method_10550("SailColor"):0;
SailDyeColor[]values=SailDyeColor.values();
        this.

setSailColor(sailColorOrdinal>=0&&sailColorOrdinal<values.length?values[sailColorOrdinal]:null);
int sailPatternOrdinal=tag.method_10545("SailPattern")?tag.method_10550("SailPattern"):0;
SailPattern[]patternValues=SailPattern.values();
        this.

setSailPattern(sailPatternOrdinal>=0&&sailPatternOrdinal<patternValues.length?patternValues[sailPatternOrdinal]:null);
int patternColorOrdinal=tag.method_10545("PatternColor")?tag.method_10550("PatternColor"):0;
class_1767[]dyeValues=class_1767.values();
        this.

setPatternColor(patternColorOrdinal>=0&&patternColorOrdinal<dyeValues.length?dyeValues[patternColorOrdinal]:null);
hullPartsSpawned=tag.method_10577("HullPartsSpawned");
setSinkedTimer(tag.method_10550("SinkedTimer"));
        }

/**
 * The translation key uses the same lower-case wood name as the loot table id, e.g.
 * entity.shippy-ships.oak_sailboat.
 */
public class_2561 method_5476(){
        return class_2561.method_43471(
        "entity.shippy-ships."+this.getWoodType().

name().

toLowerCase(Locale.ROOT)+"_sailboat");
        }
}
