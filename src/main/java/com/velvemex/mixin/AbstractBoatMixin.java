/*
 * Changes method_5773 of every class_1690 so that its call to method_7534 is made only for boats
 * that are not AbstractShipEntity instances.
 */
package com.velvemex.mixin;

import com.velvemex.AbstractShipEntity;

import net.minecraft.class_1690;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1690.class)
public abstract class AbstractBoatMixin {

    /**
     * Injects an empty handler at the start of method_5773; it has no effect.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void SHSPdisableFloatBoat(CallbackInfo ci) {
    }
    // Ships handle their own buoyancy; only plain boats keep the vanilla float logic
    @Redirect(
            method = "method_5773",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1690;method_7534()V"
            )
    )
    private void SHSPredirectFloatBoat(class_1690 instance) {
        // The redirect replaces the call, so an AbstractShipEntity skips method_7534 entirely,
        // while any other boat has the same call made through the accessor's invoker.
        if (!(instance instanceof AbstractShipEntity)) {
            AbstractBoatAccessor boat = (AbstractBoatAccessor) instance;
            boat.invokeFloatBoat();
        }
    }
}
