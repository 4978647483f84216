// Stand-in for Minecraft 1.21.1's SoundEvents (class_3417): the vanilla sounds this mod plays.
package net.minecraft;

/**
 * Unlike the game's SoundEvents, these sounds are made without registering them.
 */
public class class_3417 {
    public static final class_3414 field_14718 = class_3414.method_47908(class_2960.method_60656("block.wood.place"));
    public static final class_3414 field_14808 = class_3414.method_47908(class_2960.method_60656("block.wood.hit"));
    public static final class_3414 field_14557 = class_3414.method_47908(class_2960.method_60656("block.metal.hit"));
    public static final class_3414 field_15226 = class_3414.method_47908(class_2960.method_60656("block.wool.place"));
    public static final class_3414 field_29543 = class_3414.method_47908(class_2960.method_60656("item.honeycomb.wax_on"));
}
