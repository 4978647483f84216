// Stand-in for Fabric API's ServerPlayNetworking: the server's receiver for each payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    public static boolean hasReceiver(class_8710.class_9154<?> type) { return RECEIVERS.containsKey(type); }

    /** Hands a decoded payload from a player's connection to its receiver. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void deliver(class_3222 player, T payload) {
        // Fabric API has no deliver; here the receiver runs at once on the caller's thread, not on
        // the server thread.
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler == null) throw new IllegalStateException("No server receiver for " + payload.method_56479());
        class_1937 world = player.method_37908();
        MinecraftServer server = ((class_3218) world).method_8503();
        handler.receive(payload, new Context() {
            @Override public MinecraftServer server() { return server; }

            @Override public class_3222 player() { return player; }
        });
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Fabric API's Context also offers responseSender().
     */
    public interface Context {
        MinecraftServer server();

        class_3222 player();
    }
}
