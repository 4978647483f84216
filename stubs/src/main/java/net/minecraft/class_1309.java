// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309): health, held stacks, head yaw, and
// the dismount to the place the vehicle gives.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    private float headYaw;
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    @Override protected void method_5693(class_2945.class_9222 builder) { }

    @Override protected void method_5749(class_2487 nbt) { health = nbt.method_10583("Health"); }

    @Override protected void method_5652(class_2487 nbt) { nbt.method_10548("Health", health); }

    public float method_6032() { return health; }

    /**
     * The game also caps health at the maximum health.
     */
    public void method_6033(float health) { this.health = Math.max(0, health); }

    @Override public boolean method_5805() { return super.method_5805() && health > 0; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || health <= 0) return false;
        // No armor, cooldown or death handling here; the full amount comes straight off.
        method_6033(health - amount);
        return true;
    }

    @Override public float method_5791() { return headYaw; }

    @Override public void method_5847(float headYaw) { this.headYaw = headYaw; }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) mainHand = stack;
        else offHand = stack;
    }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    @Override
    public void method_5848() {
        class_1297 vehicle = method_5854();
        super.method_5848();
        if (vehicle != null && !method_37908().method_8608()) method_33574(vehicle.method_24829(this));
    }
}
