// Stand-in for Minecraft 1.21.1's Entity (class_1297): position, velocity, rotation, a bounding box
// from the entity type's size, passengers (with the game's seating rule), removal, water state,
// synced data and saving, as this mod calls or overrides them. Movement is the host's plain
// version: a move by the velocity, stopped by solid blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    public float field_5982;
    public int field_6012;
    protected final class_5819 field_5974 = class_5819.create();
    protected final class_2945 field_6011;
    private List<class_1297> passengers = List.of();
    private class_1297 vehicle;
    private boolean removed;
    private class_238 boundingBox;
    private class_4048 dimensions;
    private UUID uuid = UUID.randomUUID();
    private boolean onGround;
    private boolean touchingWater;
    private boolean submergedInWater;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.dimensions = type.getDimensions();
        this.boundingBox = dimensions.getBoxAt(pos);
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public class_1299<?> getType() { return type; }

    public class_1937 method_37908() { return world; }

    public class_5819 method_59922() { return field_5974; }

    public UUID method_5667() { return uuid; }

    // ---- position, velocity, rotation ----

    public class_243 method_19538() { return pos; }

    public double method_23317() { return pos.field_1352; }

    public double method_23318() { return pos.field_1351; }

    public double method_23321() { return pos.field_1350; }

    public class_2338 method_24515() { return class_2338.ofFloored(pos.field_1352, pos.field_1351, pos.field_1350); }

    public void method_5814(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
        this.boundingBox = dimensions.getBoxAt(pos);
    }

    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }

    public float method_36454() { return yaw; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    /**
     * Pitch is always 0 here; the game returns the entity's stored pitch.
     */
    public float method_36455() { return 0.0F; }

    public float method_5791() { return 0.0F; }

    public void method_5847(float headYaw) { }

    // ---- size ----

    public class_238 method_5829() { return boundingBox; }

    public void method_5857(class_238 box) { this.boundingBox = box; }

    /** Drawn while the camera is within 64 times the box's average side length. */
    public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
        double dx = method_23317() - cameraX, dy = method_23318() - cameraY, dz = method_23321() - cameraZ;
        // Unlike the game, this applies no render-distance multiplier and has no NaN fallback.
        double range = (boundingBox.method_17939() + boundingBox.method_17940() + boundingBox.method_17941()) / 3.0 * 64.0;
        return dx * dx + dy * dy + dz * dz < range * range;
    }

    public float method_17682() { return dimensions.comp_2186(); }

    /**
     * Always standing here; the game reads the pose from tracked data.
     */
    public class_4050 method_18376() { return class_4050.field_18076; }

    public class_4048 method_18377(class_4050 pose) { return type.getDimensions(); }

    public void method_18382() {
        this.dimensions = method_18377(method_18376());
        this.boundingBox = dimensions.getBoxAt(pos);
    }

    // ---- state flags ----

    public boolean method_24828() { return onGround; }

    public boolean method_5799() { return touchingWater; }

    public boolean method_5869() { return submergedInWater; }

    public boolean method_31481() { return removed; }

    public boolean method_5805() { return !removed; }

    public boolean method_7325() { return false; }

    public boolean method_30948() { return false; }

    public boolean method_5863() { return false; }

    public boolean method_5810() { return false; }

    public class_3419 method_5634() { return class_3419.field_15254; }

    public class_2561 method_5476() { return class_2561.method_43471(type.getTranslationKey()); }

    public void method_31472() { remove(); }

    /** Removes the entity; its riders and its own ride end with it. */
    public void remove() {
        removed = true;
        method_5848();
        for (class_1297 passenger : passengers) passenger.method_5848();
    }

    // ---- passengers ----

    public List<class_1297> method_5685() { return passengers; }

    public boolean method_5626(class_1297 passenger) { return passengers.contains(passenger); }

    public class_1297 method_5854() { return vehicle; }

    public boolean method_5765() { return vehicle != null; }

    public boolean method_5804(class_1297 vehicle) {
        if (vehicle == this.vehicle || vehicle == this || !vehicle.method_5818(this)) return false;
        if (method_5765()) method_5848();
        this.vehicle = vehicle;
        vehicle.addPassenger(this);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) {
            class_1297 old = vehicle;
            vehicle = null;
            old.removePassenger(this);
        }
    }

    /** On the server a player goes in front of a first rider that is no player; others queue. */
    protected void addPassenger(class_1297 passenger) {
        List<class_1297> list = new ArrayList<>(passengers);
        if (!world.method_8608() && passenger instanceof class_1657 && !(list.isEmpty() || list.get(0) instanceof class_1657)) {
            list.add(0, passenger);
        } else {
            list.add(passenger);
        }
        passengers = List.copyOf(list);
    }

    protected void removePassenger(class_1297 passenger) {
        List<class_1297> list = new ArrayList<>(passengers);
        list.remove(passenger);
        passengers = List.copyOf(list);
    }

    protected boolean method_5818(class_1297 passenger) { return passengers.isEmpty(); }

    protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scaleFactor) {
        // This goes straight up by the height with no rotation; the game takes the dimensions'
        // passenger attachment and turns it by the yaw.
        return new class_243(0, dimensions.comp_2186(), 0);
    }

    protected void method_5865(class_1297 passenger, class_4738 positionUpdater) {
        // The game also subtracts the rider's own vehicle attachment point from the seat.
        class_243 seat = pos.method_1019(method_52533(passenger, method_18377(method_18376()), 1.0F));
        positionUpdater.accept(passenger, seat.field_1352, seat.field_1351, seat.field_1350);
    }

    /** Puts a rider where this vehicle seats it, as the game does each tick. */
    public final void updatePassengerPosition(class_1297 passenger) {
        if (method_5626(passenger)) method_5865(passenger, class_1297::method_5814);
    }

    public class_243 method_24829(class_1309 passenger) {
        return new class_243(method_23317(), boundingBox.field_1325, method_23321());
    }

    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }

    // ---- damage, drops, events ----

    public class_8109 method_48923() { return world.getDamageSources(); }

    /**
     * Only removal counts here; the game also checks the invulnerable flag, fire immunity and
     * damage-type tags.
     */
    public boolean method_5679(class_1282 source) { return removed; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5785() { }

    public void method_32875(class_6880<class_5712> event, class_1297 emitter) { }

    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || world.method_8608()) return null;
        // The game also gives a dropped item its default pickup delay.
        class_1542 item = new class_1542(world, method_23317(), method_23318(), method_23321(), stack);
        world.method_8649(item);
        return item;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public void method_5700(boolean drag) { }

    public void method_5764(boolean drag) { }

    // ---- ticking and movement ----

    public void method_5773() { baseTick(); }

    public void baseTick() {
        field_5982 = yaw;
        updateWaterState();
    }

    /** A ridden entity's tick, as the world runs it: tick, then sit in the seat. */
    public void tickRiding() {
        method_18799(class_243.field_1353);
        method_5773();
        if (vehicle != null) vehicle.updatePassengerPosition(this);
    }

    /** Touching water: any water block whose surface reaches into the box; submerged: at the eyes. */
    public void updateWaterState() {
        touchingWater = false;
        class_238 box = boundingBox;
        for (int x = class_3532.method_15357(box.field_1323); x < class_3532.method_15384(box.field_1320); x++)
            for (int y = class_3532.method_15357(box.field_1322); y < class_3532.method_15384(box.field_1325); y++)
                for (int z = class_3532.method_15357(box.field_1321); z < class_3532.method_15384(box.field_1324); z++) {
                    class_2338 p = new class_2338(x, y, z);
                    class_3610 fluid = world.method_8316(p);
                    if (fluid.method_15767(class_3486.field_15517) && y + fluid.method_15763(world, p) >= box.field_1322) touchingWater = true;
                }
        // The game tests about a ninth of a block below the eye height.
        double eyeY = method_23318() + method_17682() * 0.85;
        class_2338 eye = class_2338.ofFloored(method_23317(), eyeY, method_23321());
        class_3610 fluid = world.method_8316(eye);
        submergedInWater = fluid.method_15767(class_3486.field_15517) && eyeY < eye.method_10264() + fluid.method_15763(world, eye);
    }

    /** Moves by the given offset, stopped by the collision boxes of solid blocks. */
    public void move(class_243 movement) {
        class_238 box = boundingBox;
        List<class_238> obstacles = world.getBlockCollisions(box.method_1012(movement.field_1352, movement.field_1351, movement.field_1350));
        double dy = movement.field_1351;
        for (class_238 o : obstacles) dy = clip(dy, box.field_1322, box.field_1325, o.field_1322, o.field_1325, overlaps(box.field_1323, box.field_1320, o.field_1323, o.field_1320) && overlaps(box.field_1321, box.field_1324, o.field_1321, o.field_1324));
        box = box.method_989(0, dy, 0);
        // The game resolves the larger of X and Z first, and also steps up and collides with
        // entities; here X always goes first.
        double dx = movement.field_1352;
        for (class_238 o : obstacles) dx = clip(dx, box.field_1323, box.field_1320, o.field_1323, o.field_1320, overlaps(box.field_1322, box.field_1325, o.field_1322, o.field_1325) && overlaps(box.field_1321, box.field_1324, o.field_1321, o.field_1324));
        box = box.method_989(dx, 0, 0);
        double dz = movement.field_1350;
        for (class_238 o : obstacles) dz = clip(dz, box.field_1321, box.field_1324, o.field_1321, o.field_1324, overlaps(box.field_1322, box.field_1325, o.field_1322, o.field_1325) && overlaps(box.field_1323, box.field_1320, o.field_1323, o.field_1320));
        onGround = movement.field_1351 < 0 && dy != movement.field_1351;
        method_5814(method_23317() + dx, method_23318() + dy, method_23321() + dz);
        if (dx != movement.field_1352 || dz != movement.field_1350 || dy != movement.field_1351) {
            method_18800(dx != movement.field_1352 ? 0 : velocity.field_1352, dy != movement.field_1351 ? 0 : velocity.field_1351, dz != movement.field_1350 ? 0 : velocity.field_1350);
        }
        updateWaterState();
    }

    private static boolean overlaps(double min, double max, double otherMin, double otherMax) {
        return min < otherMax && max > otherMin;
    }

    private static double clip(double d, double min, double max, double otherMin, double otherMax, boolean facing) {
        if (!facing) return d;
        if (d > 0 && max <= otherMin) return Math.min(d, otherMin - max);
        if (d < 0 && min >= otherMax) return Math.max(d, otherMax - min);
        return d;
    }

    // ---- saving ----

    public class_2487 writeNbt(class_2487 nbt) {
        nbt.method_10582("id", class_7923.field_41177.getId(type).toString());
        // These keys are this stub's own; the game saves Pos and Rotation as lists and UUID as an
        // int array.
        nbt.putDouble("PosX", method_23317());
        nbt.putDouble("PosY", method_23318());
        nbt.putDouble("PosZ", method_23321());
        nbt.method_10548("Yaw", yaw);
        nbt.method_10544("UUIDMost", uuid.getMostSignificantBits());
        nbt.method_10544("UUIDLeast", uuid.getLeastSignificantBits());
        method_5652(nbt);
        return nbt;
    }

    public void readNbt(class_2487 nbt) {
        method_5814(nbt.getDouble("PosX"), nbt.getDouble("PosY"), nbt.getDouble("PosZ"));
        yaw = nbt.method_10583("Yaw");
        if (nbt.method_10545("UUIDMost")) uuid = new UUID(nbt.method_10537("UUIDMost"), nbt.method_10537("UUIDLeast"));
        method_5749(nbt);
    }

    @Override public String toString() {
        return getClass().getSimpleName() + "[" + class_7923.field_41177.getId(type) + " at " + pos + "]";
    }
}
