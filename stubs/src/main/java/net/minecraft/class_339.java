// Stand-in for Minecraft 1.21.1's ClickableWidget (class_339), with the Widget (class_8021) and
// Drawable (class_4068) members this mod calls: position, size, message, active and visible; and
// the mouse click it takes.
package net.minecraft;

public abstract class class_339 {
    private int x;
    private int y;
    protected final int width;
    protected final int height;
    protected final class_2561 message;
    public boolean field_22763 = true;
    public boolean field_22764 = true;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public void method_46419(int y) { this.y = y; }

    public class_2561 getMessage() { return message; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }

    /** A left click inside the widget while it is active and visible: it takes the click. */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (!field_22763 || !field_22764 || button != 0) return false;
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onClick(mouseX, mouseY);
        return true;
    }

    public void onClick(double mouseX, double mouseY) { }
}
