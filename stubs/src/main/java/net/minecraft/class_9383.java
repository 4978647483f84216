// Stand-in for Minecraft 1.21.1's ReloadableRegistries (class_9383) and its Lookup (class_9385):
// loot tables read from data/<namespace>/loot_table/<path>.json on the class path.
package net.minecraft;

public class class_9383 {
    public static class class_9385 {
        public class_52 method_58295(class_5321<class_52> key) {
            return class_52.load(key.method_29177());
        }
    }
}
