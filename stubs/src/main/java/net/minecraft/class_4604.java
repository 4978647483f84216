// Stand-in for Minecraft 1.21.1's Frustum (class_4604): the region the camera sees, here an
// axis-aligned box.
package net.minecraft;

public class class_4604 {
    private final class_238 view;

    public class_4604(class_238 view) { this.view = view; }

    public boolean method_23093(class_238 box) { return view.intersects(box); }
}
