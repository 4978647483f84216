// Stand-in for Minecraft 1.21.1's ModelPart (class_630) and its Cuboid (class_628): a baked part
// with its pivot, rotation, visibility, cuboids and named children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean field_3665 = true;
    private final List<class_628> cuboids;
    private final Map<String, class_630> children;
    /** Host: the name it was baked under ("" for a root or a part the mod builds itself). */
    String name = "";

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public boolean method_41919(String name) { return children.containsKey(name); }

    public void method_17138(class_630 part) {
        field_3654 = part.field_3654;
        field_3675 = part.field_3675;
        field_3674 = part.field_3674;
        field_3657 = part.field_3657;
        field_3656 = part.field_3656;
        field_3655 = part.field_3655;
    }

    void setTransform(class_5603 transform) {
        field_3657 = transform.pivotX();
        field_3656 = transform.pivotY();
        field_3655 = transform.pivotZ();
        field_3654 = transform.pitch();
        field_3675 = transform.yaw();
        field_3674 = transform.roll();
    }

    /** Draws this part, its cuboids and its children when visible, in the part's pivot and rotation. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (!field_3665) return;
        vertices.part(name, field_3654, field_3675, field_3674, color);
        if (cuboids.isEmpty() && children.isEmpty()) return;
        matrices.method_22903();
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0.0F || field_3675 != 0.0F || field_3674 != 0.0F) {
            matrices.method_22907(new org.joml.Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
        for (class_628 cuboid : cuboids) cuboid.emit(matrices.peek().position(), vertices, light, overlay, color);
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }

    /** A baked cuboid: the declared box and the size of the texture it maps onto. */
    public record class_628(class_5606.Cuboid box, int textureWidth, int textureHeight) {
        /** Host: sends the box's eight corners (pixels, grown by the dilation) through the pose, in blocks. */
        void emit(Matrix4f pose, class_4588 vertices, int light, int overlay, int color) {
            float d = box.dilation().radius;
            for (int i = 0; i < 8; i++) {
                Vector3f corner = new Vector3f((i & 1) == 0 ? box.x() - d : box.x() + box.sizeX() + d,
                        (i & 2) == 0 ? box.y() - d : box.y() + box.sizeY() + d,
                        (i & 4) == 0 ? box.z() - d : box.z() + box.sizeZ() + d).div(16.0F).mulPosition(pose);
                vertices.vertex(corner.x, corner.y, corner.z, color, light, overlay);
            }
        }
    }
}
