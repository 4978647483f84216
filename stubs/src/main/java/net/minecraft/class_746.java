// Stand-in for Minecraft 1.21.1's ClientPlayerEntity (class_746): the local player in the client
// world, with its movement input. In single player the client and the server are one process: the
// client player is linked to the server's player, whom the payloads it sends reach.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_744 field_3913 = new class_744();
    private final class_3222 serverPlayer;

    public class_746(class_638 world, class_3222 serverPlayer) {
        super(world);
        this.serverPlayer = serverPlayer;
    }

    /** The server's player at the other end of this player's connection. */
    public class_3222 getServerPlayer() { return serverPlayer; }
}
