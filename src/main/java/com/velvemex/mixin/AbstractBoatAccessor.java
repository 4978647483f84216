/*
 * Mixin accessor interface on class_1690. Mixin generates a getter and a setter for field_7690 and
 * a call-through for method_7534, so other mixins can cast a boat to this interface and use them.
 */
package com.velvemex.mixin;

import net.minecraft.class_1690;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Exposes internal methods/fields of the boat to our Mixins. */
@Mixin(class_1690.class)
public interface AbstractBoatAccessor {

    @Accessor("field_7690")
    float getDeltaRotation();

    @Accessor("field_7690")
    void setDeltaRotation(float value);

    @Invoker("method_7534")
    void invokeFloatBoat();
}
