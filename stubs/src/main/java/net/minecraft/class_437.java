// Stand-in for Minecraft 1.21.1's Screen (class_437): title, size, font and child widgets; init
// sizes it, clears its children and lets the screen add its own. A mouse click goes to the children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected final class_327 field_22793 = new class_327();
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() { }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) if (child.field_22764) child.method_25394(context, mouseX, mouseY, delta);
    }

    /** A click goes to the first child that takes it, in the order they were added. */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (class_339 child : children) if (child.mouseClicked(mouseX, mouseY, button)) return true;
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }

    public void method_25419() { class_310.method_1551().method_1507(null); }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37067() { children.clear(); }

    public List<class_339> method_25396() { return children; }
}
