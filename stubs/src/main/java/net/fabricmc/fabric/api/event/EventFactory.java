// Stand-in for Fabric API's EventFactory.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.function.Function;

public final class EventFactory {
    /** The invoker sees the live listener list, so later registrations are called too. */
    public static <T> Event<T> create(Function<List<T>, T> invokerFactory) { return new Event<>(invokerFactory); }
}
