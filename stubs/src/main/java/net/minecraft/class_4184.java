// Stand-in for Minecraft 1.21.1's Camera (class_4184): update places it at the focused entity's
// eyes, looking the entity's way (turned round for the front view), and a detached camera then
// moves back by the vanilla 4 blocks, clipped so it stays out of solid blocks.
package net.minecraft;

import java.util.List;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4184 {
    private static final float VANILLA_DISTANCE = 4.0F;
    private class_1922 area;
    private class_1297 field_18711;
    private boolean field_18719;
    private class_243 pos = class_243.field_1353;
    private float yaw;
    private float pitch;
    private final Quaternionf rotation = new Quaternionf();

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.area = area;
        this.field_18711 = focusedEntity;
        this.field_18719 = thirdPerson;
        this.yaw = focusedEntity.method_36454() + (inverseView ? 180.0F : 0.0F);
        this.pitch = inverseView ? -focusedEntity.method_36455() : focusedEntity.method_36455();
        // Local +Z is the view direction (Vec3d.fromPolar(pitch, yaw)), +Y up.
        rotation.rotationYXZ(-yaw * (float) (Math.PI / 180.0), pitch * (float) (Math.PI / 180.0), 0.0F);
        this.pos = focusedEntity.method_19538().method_1031(0, focusedEntity.method_17682() * 0.85, 0);
        if (thirdPerson) method_19324(-method_19318(VANILLA_DISTANCE), 0.0F, 0.0F);
    }

    /** Moves forward by x, up by y and sideways by z, in the camera's own axes. */
    protected void method_19324(float x, float y, float z) {
        Vector3f offset = new Vector3f(z, y, x).rotate(rotation);
        pos = pos.method_1031(offset.x, offset.y, offset.z);
    }

    /**
     * How far back the camera can go, up to the desired distance: as far as a 0.2 box around it
     * moves before any of its corners would enter a solid block.
     */
    private float method_19318(float desired) {
        class_243 back = class_243.method_1030(pitch, yaw).method_1021(-1);
        float distance = desired;
        if (!(area instanceof class_1937 world)) return distance;
        for (int corner = 0; corner < 8; corner++) {
            class_243 start = pos.method_1031((corner & 1) * 0.2 - 0.1, (corner >> 1 & 1) * 0.2 - 0.1, (corner >> 2 & 1) * 0.2 - 0.1);
            class_243 end = start.method_1019(back.method_1021(desired));
            class_238 swept = new class_238(Math.min(start.field_1352, end.field_1352), Math.min(start.field_1351, end.field_1351), Math.min(start.field_1350, end.field_1350),
                    Math.max(start.field_1352, end.field_1352), Math.max(start.field_1351, end.field_1351), Math.max(start.field_1350, end.field_1350));
            List<class_238> boxes = world.getBlockCollisions(swept);
            for (class_238 box : boxes) {
                double t = entry(start, back, box);
                if (t >= 0) distance = Math.min(distance, (float) t);
            }
        }
        return distance;
    }

    /** Distance along the ray to where it enters the box, or -1 if it misses. */
    private static double entry(class_243 start, class_243 dir, class_238 box) {
        double near = Double.NEGATIVE_INFINITY, far = Double.POSITIVE_INFINITY;
        double[] s = {start.field_1352, start.field_1351, start.field_1350}, d = {dir.field_1352, dir.field_1351, dir.field_1350};
        double[] min = {box.field_1323, box.field_1322, box.field_1321}, max = {box.field_1320, box.field_1325, box.field_1324};
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1e-9) {
                if (s[i] < min[i] || s[i] > max[i]) return -1;
                continue;
            }
            double t1 = (min[i] - s[i]) / d[i], t2 = (max[i] - s[i]) / d[i];
            near = Math.max(near, Math.min(t1, t2));
            far = Math.min(far, Math.max(t1, t2));
        }
        return near <= far && far >= 0 ? Math.max(near, 0) : -1;
    }

    public class_243 getPos() { return pos; }
}
