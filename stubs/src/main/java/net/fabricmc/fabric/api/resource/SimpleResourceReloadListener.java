// Stand-in for Fabric API's SimpleResourceReloadListener: a reload in two steps, load then apply.
package net.fabricmc.fabric.api.resource;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import net.minecraft.class_3300;
import net.minecraft.class_3695;

public interface SimpleResourceReloadListener<T> extends IdentifiableResourceReloadListener {
    CompletableFuture<T> load(class_3300 manager, class_3695 profiler, Executor executor);

    CompletableFuture<Void> apply(T data, class_3300 manager, class_3695 profiler, Executor executor);
}
