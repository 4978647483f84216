// Stand-in for Fabric API's EntityModelLayerRegistry: the model data provider of each layer.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();

    public static void registerModelLayer(class_5601 modelLayer, TexturedModelDataProvider provider) {
        if (PROVIDERS.putIfAbsent(modelLayer, provider) != null) throw new IllegalArgumentException("Cannot register a model layer " + modelLayer + " twice");
    }

    /**
     * getProvider and size are not in Fabric API's class; RunReport uses size for its count.
     */
    public static TexturedModelDataProvider getProvider(class_5601 modelLayer) { return PROVIDERS.get(modelLayer); }

    public static int size() { return PROVIDERS.size(); }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
