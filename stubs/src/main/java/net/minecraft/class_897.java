// Stand-in for Minecraft 1.21.1's EntityRenderer (class_897): the dispatcher it draws for, its
// texture, its render call and its visibility test.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;

    protected class_897(class_5617.class_5618 context) { this.field_4676 = context.method_32166(); }

    /** The base class draws nothing of its own for this mod's entities (they show no name tag). */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { }

    public abstract class_2960 method_3931(T entity);

    public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
        return entity.method_5727(x, y, z) && frustum.method_23093(entity.method_5829());
    }
}
