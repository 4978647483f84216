/*
 * Defines sixteen colors, each mapped to two texture paths built from its lowercased name, plus a
 * lookup from text back to a constant that ignores case.
 */
package com.velvemex;

import java.util.Locale;

import net.minecraft.class_2960;

public enum SailDyeColor
{
    WHITE,
    BLACK,
    GRAY,
    LIGHT_GRAY,
    BLUE,
    LIGHT_BLUE,
    CYAN,
    RED,
    ORANGE,
    YELLOW,
    PURPLE,
    MAGENTA,
    PINK,
    GREEN,
    LIME,
    BROWN;

    public class_2960 getSailTexture()
    {
        // BLUE gives textures/entity/sail/blue_sail_mask.png; Locale.ROOT keeps the lowercasing
        // the same under any default locale.
        return class_2960.method_60655("shippy-ships", "textures/entity/sail/" + this.name().toLowerCase(Locale.ROOT) + "_sail_mask.png");
    }

    public class_2960 getSourceWoolId()
    {
        return class_2960.method_60655("minecraft", "textures/block/" + this.name().toLowerCase(Locale.ROOT) + "_wool.png");
    }


    public static SailDyeColor fromString(String color)
    {
        for (SailDyeColor type : SailDyeColor.values())
        {
            if (type.name().equalsIgnoreCase(color))
            {
                return type;
            }
        }
        // Unknown names and null both end here.
        return null;
    }
}
