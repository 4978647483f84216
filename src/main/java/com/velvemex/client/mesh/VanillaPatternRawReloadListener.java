/*
 * Rebuilds the pattern textures on each client resource reload in two stages. First, load builds
 * one image per FromVanillaPattern constant on the given executor and collects them in an EnumMap.
 * Then apply wraps each image in a class_1043 and registers it with the client under the pattern's
 * getTexture() identifier. Images pass from the builder to the map and then to the wrappers, and
 * if load fails none are registered.
 */
package com.velvemex.client.mesh;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleResourceReloadListener;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3695;

/**
 * Listener di reload (solo client, es: F3+T).
 * Coordina la fase offthread (build NativeImage) e la fase apply (registrazione sul TextureManager).
 *
 * La registrazione delle texture avviene nella fase apply, mai nel load.
 */
@Environment(EnvType.CLIENT)
public class VanillaPatternRawReloadListener
        implements SimpleResourceReloadListener<Map<FromVanillaPattern, class_1011>> {

    /**
     * Returned by getFabricId to identify this listener to Fabric.
     */
    public static final class_2960 ID = class_2960.method_60655("shippy-ships", "vanilla_pattern_raw_builder");

    public static void register() {
        ResourceManagerHelper.get(class_3264.field_14188)
                .registerReloadListener(new VanillaPatternRawReloadListener());
    }

    @Override
    public class_2960 getFabricId() {
        return ID;
    }

    @Override
    public CompletableFuture<Map<FromVanillaPattern, class_1011>> load(
            class_3300 manager, class_3695 profiler, Executor executor) {
        return CompletableFuture.supplyAsync(() -> {
            Map<FromVanillaPattern, class_1011> result = new EnumMap<>(FromVanillaPattern.class);
            try {
                // Visits the constants in declaration order; a single pattern whose texture cannot
                // be read fails the whole load.
                for (FromVanillaPattern raw : FromVanillaPattern.values()) {
                    result.put(raw, VanillaPatternRawBuilder.buildRawPattern(manager, raw));
                }
            } catch (RuntimeException e) {
                // The map is dropped with the failed load, so the images built so far are closed here.
                result.values().forEach(class_1011::close);
                throw e;
            }
            return result;
        }, executor);
    }

    @Override
    public CompletableFuture<Void> apply(Map<FromVanillaPattern, class_1011> prepared,
            class_3300 manager, class_3695 profiler, Executor executor) {
        // This receives the map that load produced; images are not closed here, and after
        // registration they are reached only through their class_1043 wrappers.
        return CompletableFuture.runAsync(() -> {
            class_310 client = class_310.method_1551();
            for (Map.Entry<FromVanillaPattern, class_1011> entry : prepared.entrySet()) {
                class_2960 texId = entry.getKey().getTexture();
                client.method_1531().method_4616(texId, new class_1043(entry.getValue()));
            }
        }, executor);
    }
}
