// Stand-in for Minecraft 1.21.1's ItemPlacementContext (class_1750): a player placing the held
// block against a hit.
package net.minecraft;

public class class_1750 {
    private final class_1657 player;

    public class_1750(class_1657 player, class_1268 hand, class_3965 hit) {
        this.player = player;
    }

    public class_2350 method_8042() { return class_2350.fromRotation(player.method_36454()); }
}
