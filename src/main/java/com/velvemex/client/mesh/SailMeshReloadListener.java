package com.velvemex.client.mesh;

import com.velvemex.SailDyeColor;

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
 * Reload listener che rigenera le TEXTURE-MESH delle vele al caricamento
 * delle risorse (un atlas per colore).
 *
 * <ul>
 *   <li><b>prepare (background)</b>: costruisce la vela di ogni colore via
 *       {@link SailMeshBuilder} dalle tile sorgente.</li>
 *   <li><b>apply</b>: registra ogni vela come texture dinamica sotto l'id
 *       restituito da {@code SailDyeColor#getSailTexture()}.</li>
 * </ul>
 */
@Environment(EnvType.CLIENT)
public class SailMeshReloadListener implements SimpleResourceReloadListener<Map<SailDyeColor, class_1011>> {

    /**
     * Id of this listener for Fabric. It is distinct from the ids of the pattern and ship
     * listeners.
     */
    public static final class_2960 ID = class_2960.method_60655("shippy-ships", "sail_mesh_builder");

    /** Registra il listener sulle risorse client. */
    public static void register() {
        ResourceManagerHelper.get(class_3264.field_14188)
                .registerReloadListener(new SailMeshReloadListener());
    }

    @Override
    public class_2960 getFabricId() {
        return ID;
    }

    @Override
    public CompletableFuture<Map<SailDyeColor, class_1011>> load(class_3300 manager, class_3695 profiler, Executor executor) {
        // Every sail is built on the given executor. An exception from any single color escapes
        // the supplier and completes the future exceptionally, so no map is produced.
        return CompletableFuture.supplyAsync(() -> {
            // The EnumMap holds exactly one entry per color and iterates in declaration order.
            Map<SailDyeColor, class_1011> result = new EnumMap<>(SailDyeColor.class);
            try {
                for (SailDyeColor color : SailDyeColor.values()) {
                    result.put(color, SailMeshBuilder.buildMesh(manager, color));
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
    public CompletableFuture<Void> apply(Map<SailDyeColor, class_1011> prepared, class_3300 manager, class_3695 profiler, Executor executor) {
        return CompletableFuture.runAsync(() -> {
            class_310 client = class_310.method_1551();
            for (var entry : prepared.entrySet()) {
                class_2960 texId = entry.getKey().getSailTexture();
                // The atlas is not closed here. It is passed into a new class_1043, registered
                // under the id from the color's getSailTexture.
                client.method_1531().method_4616(texId, new class_1043(entry.getValue()));
            }
        }, executor);
    }
}
