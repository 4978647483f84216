// Stand-in for Minecraft 1.21.1's Direction (class_2350), in the game's order.
package net.minecraft;

public enum class_2350 {
    field_11033(-1),
    field_11036(-1),
    field_11043(2),
    field_11035(0),
    field_11039(1),
    field_11034(3);

    private final int horizontal;

    class_2350(int horizontal) { this.horizontal = horizontal; }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    /** South 0, west 90, north 180, east 270. */
    public float method_10144() { return (horizontal & 3) * 90; }

    /** The horizontal direction a yaw (degrees) faces. */
    public static class_2350 fromRotation(double yaw) {
        int index = (int) Math.floor(yaw / 90.0 + 0.5) & 3;
        for (class_2350 d : values()) if (d.horizontal == index) return d;
        throw new IllegalStateException();
    }
}
