package com.velvemex.client.mesh;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_3300;

/**
 * Supplies a pattern image. Callers close the returned image once they have copied it.
 */
@Environment(EnvType.CLIENT)
public interface PatternSource {

    /**
     * Builds the pattern image from the given resource manager.
     */
    class_1011 getImage(class_3300 manager);

}
