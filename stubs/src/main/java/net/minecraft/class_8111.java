// Stand-in for Minecraft 1.21.1's DamageTypes (class_8111): cactus, plus the host's generic and
// player-attack types.
package net.minecraft;

public class class_8111 {
    public static final class_5321<class_8110> field_42344 = class_5321.method_29179(class_7924.DAMAGE_TYPE, class_2960.method_60656("cactus"));
    public static final class_5321<class_8110> GENERIC = class_5321.method_29179(class_7924.DAMAGE_TYPE, class_2960.method_60656("generic"));
    public static final class_5321<class_8110> PLAYER_ATTACK = class_5321.method_29179(class_7924.DAMAGE_TYPE, class_2960.method_60656("player"));
}
