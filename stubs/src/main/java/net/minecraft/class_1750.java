// Stand-in for Minecraft 1.21.1's ItemPlacementContext (class_1750): a player placing the held
// block against a hit.
package net.minecraft;

public class class_1750 {
    private final class_1657 player;
    private final class_1268 hand;
    private final class_3965 hit;

    public class_1750(class_1657 player, class_1268 hand, class_3965 hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public class_2350 method_8042() { return class_2350.fromRotation(player.method_36454()); }

    public class_1657 getPlayer() { return player; }

    public class_1268 getHand() { return hand; }

    public class_2338 getBlockPos() { return hit.blockPos(); }
}
