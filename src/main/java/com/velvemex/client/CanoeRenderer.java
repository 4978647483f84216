/*
 * Draws canoe entities in two stages. A fill method copies yaw, speed, rudder, roll, pitch, wood
 * type, construction step and sinking data from the entity into a fresh CanoeRenderState. The draw
 * method then reads only that state: it picks the render type matching the wood type, orients the
 * pose stack and submits the canoe model.
 */
package com.velvemex.client;

import com.velvemex.WoodType;
import com.velvemex.entities.canoe.CanoeEntity;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_12249;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class CanoeRenderer extends class_897<CanoeEntity, CanoeRenderState> {
    /**
     * One render type per WoodType constant, built once from that type's texture. The draw-time
     * lookup therefore finds an entry for any non-null woodType.
     */
    private static final Map<WoodType, class_1921> RENDER_TYPES = Arrays.stream(WoodType.values())
            .collect(Collectors.toMap(w -> w, w -> class_12249.method_75994(w.getTexture())));

    private final CanoeModel model;

    public CanoeRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new CanoeModel(context.method_32167(ModEntityModelLayers.CANOE));
    }

    @Override
    public CanoeRenderState method_55269() {
        return new CanoeRenderState();
    }

    @Override
    public void method_62354(CanoeEntity entity, CanoeRenderState state, float partialTick) {
        // The superclass fills its own state fields first, and the submit call later reads two of
        // them.
        super.method_62354(entity, state, partialTick);
        // Yaw is taken for this partial tick, so rotation stays smooth between ticks.
        state.yRot = entity.method_61415(partialTick);
        state.currentSpeed = (float) entity.method_18798().method_37267();
        state.rudderAngle = entity.getRudderAngle();
        state.roll = entity.getRoll();
        state.pitch = entity.getPitch();
        state.woodType = entity.getWoodType();
        state.underConstruction= entity.getConstructionStatus();
        state.step = entity.getStep();
        state.sinkedStatus= entity.getSinkedStatus();
    }

    @Override
    public void method_3936(CanoeRenderState renderState, class_4587 poseStack, class_11659 collector, class_12075 cameraState) {
        // Submit the canoe model with the texture of its wood type
        class_1921 renderType = RENDER_TYPES.get(renderState.woodType);
        // The push and the matching pop keep these rotations and the offset from leaking into the
        // superclass call after them.
        poseStack.method_22903();
        // Turns by 180 minus yaw, so a yRot of 90 gives a 90-degree turn. It then flips 180
        // degrees about a second axis and drops 1.4 blocks to seat the model.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180F - renderState.yRot));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(180F));
        poseStack.method_46416(0.0F, -1.4F, 0.0F);
        collector.method_73489(this.model, renderState, poseStack, renderType, renderState.field_61820, class_4608.field_21444, renderState.field_61821, null);
        poseStack.method_22909();
        super.method_3936(renderState, poseStack, collector, cameraState);
    }
}
