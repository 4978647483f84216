// Stand-in for Minecraft 1.21.1's NbtElement (class_2520).
package net.minecraft;

public interface class_2520 {
    byte getType();

    class_2520 copy();
}
