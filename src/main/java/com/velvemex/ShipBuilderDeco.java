/*
 * A ShipBuilder subclass that only forwards its settings to ShipBuilder and returns no class_2586
 * from method_10123.
 */
package com.velvemex;

import com.velvemex.blockentities.shipbuilder.ShipBuilder;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ShipBuilderDeco extends ShipBuilder
{
    public ShipBuilderDeco(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state)
    {
        // This is null for every position and state.
        return null;
    }
}
