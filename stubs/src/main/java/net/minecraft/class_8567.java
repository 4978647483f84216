// Stand-in for Minecraft 1.21.1's LootContextParameterSet (class_8567) and its Builder (class_8568):
// the stand-in's loot tables read none of the parameters, so the builder only makes the set.
package net.minecraft;

public class class_8567 {
    public static class class_8568 {
        public class_8568(class_3218 world) { }

        public <T> class_8568 method_51874(class_169<T> parameter, T value) { return this; }

        public class_8567 method_51875(class_176 type) { return new class_8567(); }
    }
}
