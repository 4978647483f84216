// Stand-in for Minecraft 1.21.1's ItemTags (class_3489): the three this mod names.
package net.minecraft;

public class class_3489 {
    public static final class_6862<class_1792> field_15539 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("logs"));
    public static final class_6862<class_1792> field_15537 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("planks"));
    public static final class_6862<class_1792> field_40987 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("bamboo_blocks"));
}
