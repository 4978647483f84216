// Stand-in for Minecraft 1.21.1's ModelData (class_5609): the root of a declared part tree.
package net.minecraft;

public class class_5609 {
    private final class_5610 root = new class_5610(class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

    public class_5610 method_32111() { return root; }
}
