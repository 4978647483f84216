/*
 * Registers one block entity type for each of the four builder blocks under the shippy-ships
 * namespace, each built by FabricBlockEntityTypeBuilder from the entity's constructor and the
 * matching block in ModBlocks. All the work happens in static field initializers, so it runs once,
 * when the class is first initialized. Reading ModBlocks fields during that initialization first
 * initializes ModBlocks, so those blocks exist before any type is built.
 */
package com.velvemex;

import com.velvemex.blockentities.caravelbuilder.CaravelBuilderEntity;
import com.velvemex.blockentities.cogbuilder.CogBuilderEntity;
import com.velvemex.blockentities.galleonbuilder.GalleonBuilderEntity;
import com.velvemex.blockentities.shipbuilder.ShipBuilderEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Each type is given just one block, so a new builder block and its entity type must be added
     * here together; SHIP_BUILDER_DECO and BOLLARD get no type in this class.
     */
    public static final class_2591<ShipBuilderEntity> SHIP_BUILDER_ENTITY =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655("shippy-ships", "ship_builder"),
                    FabricBlockEntityTypeBuilder.create(ShipBuilderEntity::new, ModBlocks.SHIP_BUILDER).build()
    );

    public static final class_2591<CogBuilderEntity> COG_BUILDER_ENTITY =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655("shippy-ships", "cog_builder"),
                    FabricBlockEntityTypeBuilder.create(CogBuilderEntity::new, ModBlocks.COG_BUILDER).build()
            );

    public static final class_2591<CaravelBuilderEntity> CARAVEL_BUILDER_ENTITY =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655("shippy-ships", "caravel_builder"),
                    FabricBlockEntityTypeBuilder.create(CaravelBuilderEntity::new, ModBlocks.CARAVEL_BUILDER).build()
            );

    public static final class_2591<GalleonBuilderEntity> GALLEON_BUILDER_ENTITY =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655("shippy-ships", "galleon_builder"),
                    FabricBlockEntityTypeBuilder.create(GalleonBuilderEntity::new, ModBlocks.GALLEON_BUILDER).build()
            );

    /**
     * It only logs, but calling it forces the static initializers above to run, so it must be
     * called before any of these types is needed.
     */
    public static void register() {
        VelveMex.LOGGER.info("Registering Block Entities for shippy-ships");
    }
}
