// Stand-in for Minecraft 1.21.1's RegistryWrapper (class_7225) and its WrapperLookup (class_7874),
// which this mod only hands on.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
        class_7874 EMPTY = new class_7874() {};
    }
}
