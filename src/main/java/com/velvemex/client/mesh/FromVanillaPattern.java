/*
 * Names banner pattern shapes whose raw images are built on the client. Each constant's lowercased
 * name forms two texture ids: one for the raw pattern under a separate namespace, and one for the
 * vanilla banner texture under "minecraft". getImage passes the constant to
 * VanillaPatternRawBuilder, and fromString looks a constant up by name.
 */
package com.velvemex.client.mesh;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

@Environment(EnvType.CLIENT)
public enum FromVanillaPattern implements PatternSource {

    SKULL,
    FLOWER,
    CIRCLE,
    CREEPER,
    CROSS,
    FLOW,
    GLOBE,
    GUSTER,
    MOJANG,
    PIGLIN,
    RHOMBUS,
    BRICKS,
    SMALL_STRIPES;

    public class_2960 getTexture() {
        // For example, SMALL_STRIPES gives "textures/entity/raw_pattern/small_stripes.png".
        // Locale.ROOT keeps the lowercasing the same under any default locale.
        return class_2960.method_60655("shippy-ships", "textures/entity/raw_pattern/" + name().toLowerCase(Locale.ROOT) + ".png");
    }

    // ID of the vanilla banner pattern texture this pattern is read from
    public class_2960 getSourcePatternId() {
        return class_2960.method_60655("minecraft", "textures/entity/banner/" + name().toLowerCase(Locale.ROOT) + ".png");
    }

    @Override
    public class_1011 getImage(class_3300 manager) {
        // The builder receives both the resource manager and this constant.
        return VanillaPatternRawBuilder.buildRawPattern(manager, this);
    }

    /**
     * Returns the pattern matching the passed name (case-insensitive), returns null if it doesn't exist.
     */
    public static FromVanillaPattern fromString(String name) {
        // This is a linear scan over every constant. A null name matches none, because
        // equalsIgnoreCase returns false for null, so null is returned.
        for (FromVanillaPattern pattern : FromVanillaPattern.values()) {
            if (pattern.name().equalsIgnoreCase(name)) {
                return pattern;
            }
        }
        return null;
    }

}
