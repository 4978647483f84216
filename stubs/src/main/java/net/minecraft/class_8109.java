// Stand-in for Minecraft 1.21.1's DamageSources (class_8109).
package net.minecraft;

public class class_8109 {
    public class_1282 method_48830() { return new class_1282(class_8111.GENERIC, null); }

    public class_1282 playerAttack(class_1657 attacker) { return new class_1282(class_8111.PLAYER_ATTACK, attacker); }
}
