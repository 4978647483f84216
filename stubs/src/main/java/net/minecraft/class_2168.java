// Stand-in for Minecraft 1.21.1's ServerCommandSource (class_2168): where a command runs.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Unlike the game's source, this one has no entity, rotation or permission level.
 */
public record class_2168(MinecraftServer server, class_3218 world, class_243 position, boolean silent) {
    public class_2168 method_9208(class_243 pos) { return new class_2168(server, world, pos, silent); }

    public class_2168 method_9227(class_3218 world) { return new class_2168(server, world, position, silent); }

    public class_2168 method_9217() { return new class_2168(server, world, position, true); }
}
