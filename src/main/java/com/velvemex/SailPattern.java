/*
 * Defines sail patterns, NONE first, each mapped to a processed texture path and a raw source path
 * under "shippy-ships", with a lookup by name that ignores case.
 */
package com.velvemex;

import java.util.Locale;

import net.minecraft.class_2960;

public enum SailPattern {
    NONE,
    CHECKER,
    LARGE_CHECKER,
    STRIPES,
    LARGE_STRIPES,
    STRAIGHT_CROSS,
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

    public class_2960 getTexture()
    {
        // LARGE_CHECKER gives textures/entity/sail_pattern/large_checker.png, since underscores in
        // the name are kept.
        return class_2960.method_60655("shippy-ships", "textures/entity/sail_pattern/" + this.name().toLowerCase(Locale.ROOT) + ".png");
    }

    public class_2960 getSourcePatternId()
    {
        return class_2960.method_60655("shippy-ships", "textures/entity/raw_pattern/" + this.name().toLowerCase(Locale.ROOT) + ".png");
    }

    public static SailPattern fromString(String pattern)
    {
        for (SailPattern type : SailPattern.values())
        {
            if (type.name().equalsIgnoreCase(pattern))
            {
                return type;
            }
        }
        // Any name matching no constant, null included, returns null, so callers must check.
        return null;
    }
}
