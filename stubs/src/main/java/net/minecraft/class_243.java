// Stand-in for Minecraft 1.21.1's Vec3d (class_243): an immutable double vector, with the game's
// conventions (yaw in degrees, +z at yaw 0, rotations in radians).
package net.minecraft;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public static class_243 method_24953(class_2338 pos) {
        return new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
    }

    /** The unit vector a rotation of pitch and yaw (degrees) looks along. */
    public static class_243 method_1030(float pitch, float yaw) {
        float yawCos = (float) Math.cos(-yaw * 0.017453292F - (float) Math.PI);
        float yawSin = (float) Math.sin(-yaw * 0.017453292F - (float) Math.PI);
        float pitchCos = (float) -Math.cos(-pitch * 0.017453292F);
        float pitchSin = (float) Math.sin(-pitch * 0.017453292F);
        return new class_243(yawSin * pitchCos, pitchSin, yawCos * pitchCos);
    }

    public class_243 method_1020(class_243 v) { return new class_243(field_1352 - v.field_1352, field_1351 - v.field_1351, field_1350 - v.field_1350); }

    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }

    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }

    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }

    public double method_1026(class_243 v) { return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350; }

    public double method_1033() { return Math.sqrt(method_1026(this)); }

    public double method_1022(class_243 v) { return method_1020(v).method_1033(); }

    public class_243 method_1029() {
        double length = method_1033();
        return length < 1.0E-4 ? field_1353 : new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
    }

    public class_243 method_1037(float angle) {
        float c = (float) Math.cos(angle), s = (float) Math.sin(angle);
        return new class_243(field_1352, field_1351 * c + field_1350 * s, field_1350 * c - field_1351 * s);
    }

    public class_243 method_1024(float angle) {
        float c = (float) Math.cos(angle), s = (float) Math.sin(angle);
        return new class_243(field_1352 * c + field_1350 * s, field_1351, field_1350 * c - field_1352 * s);
    }

    public class_243 method_31033(float angle) {
        float c = (float) Math.cos(angle), s = (float) Math.sin(angle);
        return new class_243(field_1352 * c + field_1351 * s, field_1351 * c - field_1352 * s, field_1350);
    }

    /**
     * Coordinates are compared with ==, so NaN never equals itself and 0.0 equals -0.0, unlike the
     * game's Vec3d, which compares each coordinate with Double.compare.
     */
    @Override public boolean equals(Object o) {
        return o instanceof class_243 v && v.field_1352 == field_1352 && v.field_1351 == field_1351 && v.field_1350 == field_1350;
    }

    @Override public int hashCode() { return Double.hashCode(field_1352) * 961 + Double.hashCode(field_1351) * 31 + Double.hashCode(field_1350); }

    @Override public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
