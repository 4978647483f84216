/*
 * Lists wood variants and builds texture identifiers from each constant's lowercased name: ship
 * textures in the shippy-ships namespace, source planks and stripped logs in the minecraft
 * namespace.
 */
package com.velvemex;

import java.util.Locale;

import net.minecraft.class_2960;

public enum WoodType {
    OAK,
    SPRUCE,
    BIRCH,
    JUNGLE,
    ACACIA,
    DARK_OAK,
    MANGROVE,
    CHERRY,
    BAMBOO;

    public class_2960 getTexture() {
        // DARK_OAK yields shippy-ships:textures/entity/dark_oak_mesh208.png, and Locale.ROOT keeps
        // the lowercasing independent of locale.
        return class_2960.method_60655("shippy-ships", "textures/entity/" + this.name().toLowerCase(Locale.ROOT) + "_mesh208.png");
    }

    /**
     * The match ignores case, so "dark_oak" finds DARK_OAK; the method returns null when nothing
     * matches, including for a null name.
     */
    public static WoodType fromString(String name) {
        for (WoodType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Get the source planks texture identifier for this wood type.
     */
    public class_2960 getSourcePlanksId() {
        return class_2960.method_60655("minecraft", "textures/block/" + this.name().toLowerCase(Locale.ROOT) + "_planks.png");
    }

    /**
     * Get the source stripped log texture identifier for this wood type.
     */
    public class_2960 getSourceStrippedId() {
        String woodName = this.name().toLowerCase(Locale.ROOT);
        if (this == BAMBOO) {
            return class_2960.method_60655("minecraft", "textures/block/stripped_bamboo_block.png");
        }
        return class_2960.method_60655("minecraft", "textures/block/stripped_" + woodName + "_log.png");
    }
}
