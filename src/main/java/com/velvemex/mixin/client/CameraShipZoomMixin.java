/*
 * Client-side mixin that replaces the camera's first offset step while the tracked entity rides an
 * AbstractShipEntity. It hooks method_19321 just before that method's first method_19324 call and
 * checks the shadowed fields. When every check passes, it makes its own method_19324 call and
 * cancels the rest of the original method.
 */
package com.velvemex.mixin.client;

import com.velvemex.AbstractShipEntity;
import com.velvemex.client.ShipCameraState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4184.class)
public abstract class CameraShipZoomMixin {
    @Shadow
    private class_1297 field_18711;

    @Shadow
    private boolean field_18719;

    @Shadow
    protected abstract void method_19324(float dist, float yOffset, float zOffset);

    /**
     * As with any Mixin shadow, this body never runs, because the call is bound to the target
     * class's own method.
     */
    @Shadow
    private float method_19318(float maxDist) {
        throw new AssertionError();
    }

    @Inject(method = "method_19321", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_4184;method_19324(FFF)V",
            ordinal = 0
    ), cancellable = true)
    private void onBeforeCameraMove(class_1937 level, class_1297 entity, boolean detached, boolean thirdPersonReverse, float partialTick, CallbackInfo ci) {
        // Any failed check returns without cancelling, so the original method_19324 call runs
        // unchanged.
        if (!this.field_18719) return;
        if (this.field_18711 == null) return;
        if (!this.field_18711.method_5765()) return;
        if (!(this.field_18711.method_5854() instanceof AbstractShipEntity)) return;
        // ShipCameraState.extraDistance goes through method_19318 first, and the result is negated
        // before it becomes the first offset component.
        float safeDistance = this.method_19318(ShipCameraState.extraDistance);
        this.method_19324(-safeDistance, 0.0f, 0.0f);
        ci.cancel();
    }
}
