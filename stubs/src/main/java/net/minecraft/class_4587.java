// Stand-in for Minecraft 1.21.1's MatrixStack (class_4587) over JOML: a stack of position and
// normal matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    /** One level of the stack. */
    public record Entry(Matrix4f position, Matrix3f normal) { }

    private final Deque<Entry> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new Entry(new Matrix4f(), new Matrix3f())); }

    public void method_22903() {
        Entry top = stack.peek();
        stack.push(new Entry(new Matrix4f(top.position()), new Matrix3f(top.normal())));
    }

    public void method_22909() { stack.pop(); }

    public void method_46416(float x, float y, float z) { stack.peek().position().translate(x, y, z); }

    public void method_22907(Quaternionf rotation) {
        stack.peek().position().rotate(rotation);
        stack.peek().normal().rotate(rotation);
    }

    public Entry peek() { return stack.peek(); }
}
