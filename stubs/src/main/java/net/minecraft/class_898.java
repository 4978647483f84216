// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher (class_898): the camera entities are
// drawn for.
package net.minecraft;

public class class_898 {
    public final class_4184 field_4686 = new class_4184();

    public double method_23168(class_1297 entity) {
        class_243 camera = field_4686.getPos();
        double dx = entity.method_23317() - camera.field_1352, dy = entity.method_23318() - camera.field_1351, dz = entity.method_23321() - camera.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }
}
