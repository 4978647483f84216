// Stand-in for Minecraft 1.21.1's Input (class_744): the movement keys held this tick.
package net.minecraft;

public class class_744 {
    public boolean field_3910;
    public boolean field_3909;
    public boolean field_3908;
    public boolean field_3906;
}
