package com.velvemex.client;

import com.velvemex.entities.subentities.AbstractHullPart;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * Client-only renderer for {@link AbstractHullPart} entities.
 * Draws no model of its own and reports the vanilla white texture.
 */
@Environment(EnvType.CLIENT)
public class HullPartRenderer extends class_897<AbstractHullPart> {

    public HullPartRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(AbstractHullPart entity) {
        // The superclass requires a texture id here even though this class draws no model of its
        // own.
        return class_2960.method_60656("textures/misc/white.png");
    }
}
