// Stand-in for Minecraft 1.21.1's BoatEntity (class_1690): the members this mod's mixins and ships
// use. Its tick keeps the game's shape (float update, paddles, then the move), so the mixins'
// HEAD, TAIL and updateVelocity redirect have their targets; the float and paddle rules are the
// host's plain version.
package net.minecraft;

public class class_1690 extends class_8836 {
    private float field_7690;
    private boolean pressingLeft;
    private boolean pressingRight;
    private boolean pressingForward;
    private boolean pressingBack;

    public class_1690(class_1299<? extends class_1690> type, class_1937 world) { super(type, world); }

    @Override protected void method_5693(class_2945.class_9222 builder) { }

    @Override protected void method_5749(class_2487 nbt) { }

    @Override protected void method_5652(class_2487 nbt) { }

    /** The steering keys of the rider in control, as the client hands them to the boat. */
    public void setInputs(boolean left, boolean right, boolean forward, boolean back) {
        this.pressingLeft = left;
        this.pressingRight = right;
        this.pressingForward = forward;
        this.pressingBack = back;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.method_7534();
        updatePaddles();
        move(method_18798());
    }

    /** Floats in water and falls in air; turning and drift slow down. */
    private void method_7534() {
        class_243 v = method_18798();
        double vy = method_5799() ? Math.max(v.field_1351, 0) * 0.5 + 0.01 : v.field_1351 - 0.04;
        method_18800(v.field_1352 * 0.9, vy, v.field_1350 * 0.9);
        field_7690 *= 0.9F;
    }

    private void updatePaddles() {
        if (method_5685().isEmpty()) return;
        if (pressingLeft) field_7690 -= 1.0F;
        if (pressingRight) field_7690 += 1.0F;
        method_36456(method_36454() + field_7690);
        float push = (pressingForward ? 0.04F : 0) - (pressingBack ? 0.005F : 0);
        float rad = method_36454() * 0.017453292F;
        method_18799(method_18798().method_1031(-Math.sin(rad) * push, 0, Math.cos(rad) * push));
    }

    protected int method_42281() { return 2; }

    protected float method_42280() { return 0.0F; }

    public boolean method_7556(int paddle) { return false; }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        return method_5685().size() < method_42281() && !method_5869();
    }

    @Override
    protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scaleFactor) {
        return new class_243(0, dimensions.comp_2186() / 3.0F, method_42280()).method_1024(-method_36454() * 0.017453292F);
    }

    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        super.method_5865(passenger, positionUpdater);
        passenger.method_36456(passenger.method_36454() + field_7690);
        passenger.method_5847(passenger.method_5791() + field_7690);
        method_7546(passenger);
    }

    /** A rider may look at most 105 degrees away from the boat's heading. */
    protected void method_7546(class_1297 passenger) {
        float off = wrapDegrees(passenger.method_36454() - method_36454());
        float clamped = class_3532.method_15363(off, -105.0F, 105.0F);
        passenger.field_5982 += clamped - off;
        passenger.method_36456(passenger.method_36454() + clamped - off);
        passenger.method_5847(passenger.method_36454());
    }

    private static float wrapDegrees(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    /** Right-click: the player boards, unless sneaking or the boat is full. */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (player.isSneaking()) return class_1269.field_5811;
        if (!method_37908().method_8608()) return player.method_5804(this) ? class_1269.field_21466 : class_1269.field_5811;
        return class_1269.field_5812;
    }
}
