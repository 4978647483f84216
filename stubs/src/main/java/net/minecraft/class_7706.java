// Stand-in for Minecraft 1.21.1's ItemGroups (class_7706): the two tab keys this mod fills.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_41062 = class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.method_60656("ingredients"));
    public static final class_5321<class_1761> field_40197 = class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.method_60656("functional_blocks"));
}
