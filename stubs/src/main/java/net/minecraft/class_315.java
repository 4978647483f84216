// Stand-in for Minecraft 1.21.1's GameOptions (class_315): the camera perspective.
package net.minecraft;

public class class_315 {
    private class_5498 perspective = class_5498.FIRST_PERSON;

    public class_5498 method_31044() { return perspective; }

    public void setPerspective(class_5498 perspective) { this.perspective = perspective; }
}
