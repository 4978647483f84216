/*
 * Declares four model layers under the "shippy-ships" namespace, each with layer name "all", and
 * binds each one to its model's createBodyLayer.
 */
package com.velvemex.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class ModEntityModelLayers {

    public static final class_5601 SAILBOAT = new class_5601(
            class_2960.method_60655("shippy-ships", "sailboat"), "all");

    public static final class_5601 COG = new class_5601(
            class_2960.method_60655("shippy-ships", "cog"), "all");

    public static final class_5601 CARAVEL = new class_5601(
            class_2960.method_60655("shippy-ships", "caravel"), "all");

    public static final class_5601 GALLEON = new class_5601(
            class_2960.method_60655("shippy-ships", "galleon"), "all");

    /**
     * Each renderer constructor looks up its layer through context.method_32167, so this
     * registration has to run before any of those renderers is built.
     */
    public static void registerModelLayers() {
        EntityModelLayerRegistry.registerModelLayer(SAILBOAT, SailboatModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(COG, CogModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(CARAVEL, CaravelModel::createBodyLayer);
        EntityModelLayerRegistry.registerModelLayer(GALLEON, GalleonModel::createBodyLayer);
    }
}
