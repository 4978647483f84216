package com.velvemex.client.mixin;

import com.velvemex.AbstractShipEntity;
import com.velvemex.client.ShipCameraState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin: while the camera entity rides an {@link AbstractShipEntity} in a
 * detached view, moves the camera back by {@link ShipCameraState#extraDistance}
 * instead of the vanilla distance.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_4184.class)
public abstract class CameraShipZoomMixin {

    // ---- Fields from Camera ----
    @Shadow private class_1297 field_18711;
    @Shadow private boolean field_18719;

    // ---- Shadow methods ----
    @Shadow private float method_19318(float maxDistance) {
        // Never runs, because Mixin binds this call to the target's own method.
        throw new AssertionError();
    }

    @Shadow protected abstract void method_19324(float x, float y, float z);

    /**
     * Cancels the original first {@code method_19324} call and moves the
     * camera ourselves, clipped by {@code method_19318}.
     */
    @Inject(method = "method_19321",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_4184;method_19324(FFF)V",
                    ordinal = 0),
            cancellable = true)
    private void onBeforeCameraMove(
            class_1922 level, class_1297 entity, boolean detached, boolean thirdPersonReverse,
            float partialTick,
            CallbackInfo ci) {

        // Only detached views are changed. Other views keep the vanilla move.
        if (!detached) return;
        if (entity == null) return;
        if (!entity.method_5765()) return;
        if (!(entity.method_5854() instanceof AbstractShipEntity)) return;

        // Clipping the requested distance stops the camera passing through blocks when
        // extraDistance is larger than the free space behind.
        float safeDistance = method_19318(ShipCameraState.extraDistance);
        method_19324(-safeDistance, 0.0f, 0.0f);

        // Cancelling skips the vanilla move and the rest of method_19321 after it, so the vanilla
        // distance is never added on top.
        ci.cancel();
    }
}
