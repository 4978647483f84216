package com.velvemex.client.mesh;

import com.velvemex.WoodType;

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
 * Reload listener che rigenera le TEXTURE-MESH delle casse al
 * caricamento delle risorse (un atlas per tipo legno). Segue il
 * pattern di {@link SailMeshReloadListener}:
 *
 * <ul>
 *   <li><b>prepare (background)</b>: costruisce gli atlas via
 *       {@link ShipMeshBuilder} dalle sorgenti planks e stripped.</li>
 *   <li><b>apply</b>: registra ogni atlas come texture dinamica sotto l'id
 *       restituito da {@code WoodType#getTexture()}.</li>
 * </ul>
 */
@Environment(EnvType.CLIENT)
public class ShipMeshReloadListener implements SimpleResourceReloadListener<Map<WoodType, class_1011>> {

    /**
     * Id of this listener for Fabric. It is distinct from the ids of the sail and pattern
     * listeners.
     */
    public static final class_2960 ID = class_2960.method_60655("shippy-ships", "ship_mesh_builder");

    /** Registra il listener sulle risorse client. */
    public static void register() {
        ResourceManagerHelper.get(class_3264.field_14188)
                .registerReloadListener(new ShipMeshReloadListener());
    }

    @Override
    public class_2960 getFabricId() {
        return ID;
    }

    @Override
    public CompletableFuture<Map<WoodType, class_1011>> load(class_3300 manager, class_3695 profiler, Executor executor) {
        // Every atlas is built on the given executor. An exception from any single wood type
        // escapes the supplier and completes the future exceptionally, so no map is produced.
        return CompletableFuture.supplyAsync(() -> {
            // The EnumMap holds exactly one entry per wood type and iterates in declaration order.
            Map<WoodType, class_1011> result = new EnumMap<>(WoodType.class);
            try {
                for (WoodType wood : WoodType.values()) {
                    result.put(wood, ShipMeshBuilder.buildMesh(manager, wood));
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
    public CompletableFuture<Void> apply(Map<WoodType, class_1011> prepared, class_3300 manager, class_3695 profiler, Executor executor) {
        return CompletableFuture.runAsync(() -> {
            class_310 client = class_310.method_1551();
            for (var entry : prepared.entrySet()) {
                class_2960 texId = entry.getKey().getTexture();
                // The atlas is not closed here. It is passed into a new class_1043, registered
                // under the id from the wood type's getTexture.
                client.method_1531().method_4616(texId, new class_1043(entry.getValue()));
            }
        }, executor);
    }
}
