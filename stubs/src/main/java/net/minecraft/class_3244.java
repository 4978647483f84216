// Stand-in for Minecraft 1.21.1's ServerPlayNetworkHandler (class_3244): one player's connection
// to the server; it fires Fabric's disconnect event when the player leaves.
package net.minecraft;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public final class_3222 field_14140;
    private final MinecraftServer server;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
    }

    /** The player leaves the server, as a closed connection does. */
    public void onDisconnected() { ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(this, server); }
}
