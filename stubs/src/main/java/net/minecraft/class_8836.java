// Stand-in for Minecraft 1.21.1's VehicleEntity (class_8836): its damage wobble.
package net.minecraft;

public abstract class class_8836 extends class_1297 {
    private int wobbleTicks;
    private int wobbleSide = 1;

    protected class_8836(class_1299<?> type, class_1937 world) { super(type, world); }

    public int method_54296() { return wobbleSide; }

    public void method_54300(int side) { wobbleSide = side; }

    public void method_54299(int ticks) { wobbleTicks = ticks; }
}
