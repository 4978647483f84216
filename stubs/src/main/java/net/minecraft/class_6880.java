// Stand-in for Minecraft 1.21.1's RegistryEntry (class_6880): a value known by its id, whose tag
// membership comes from the tag files.
package net.minecraft;

public record class_6880<T>(class_2960 id) {
    public boolean method_40220(class_6862<T> tag) { return tag.contains(id); }
}
