// Stand-in for Minecraft 1.21.1's HandledScreens (class_3929) and its Provider (class_3930): the
// screen made for each menu type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        if (PROVIDERS.putIfAbsent(type, provider) != null) throw new IllegalStateException("Duplicate attempt to register a screen for the type " + type);
    }

    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_3930<M, ?> getProvider(class_3917<M> type) { return (class_3930<M, ?>) PROVIDERS.get(type); }

    /**
     * What the client does with the server's open-screen packet (menu type, sync id, title): makes
     * its own copy of the menu over the player's inventory and opens the provider's screen on it.
     */
    public static <M extends class_1703> void open(class_3917<M> type, class_310 client, int syncId, class_2561 title) {
        class_3930<M, ?> provider = getProvider(type);
        if (provider == null) return;
        class_1661 inventory = client.field_1724.method_31548();
        M handler = type.create(syncId, inventory);
        client.field_1724.field_7512 = handler;
        client.method_1507(provider.create(handler, inventory, title));
    }

    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
