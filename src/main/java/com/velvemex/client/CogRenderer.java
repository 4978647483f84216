/*
 * Draws a cog from one model in up to three passes over a single transformed pose. The full model
 * is drawn with the wood render type, then the same model again with the render type for the sail
 * colour, then method_2828 with a pattern render type when a pattern other than NONE is set. There
 * is no LOD check, so a set pattern is drawn at any distance.
 */
package com.velvemex.client;

import com.velvemex.SailDyeColor;
import com.velvemex.SailPattern;
import com.velvemex.WoodType;
import com.velvemex.entities.cog.CogEntity;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class CogRenderer extends class_897<CogEntity> {

    /**
     * Each map holds one entry per enum constant and is built once at class load, so a non-null
     * key always finds a render type. Only the pattern map uses method_23588.
     */
    private static final Map<WoodType, class_1921> RENDER_TYPES =
            Arrays.stream(WoodType.values())
                    .collect(Collectors.toMap(w -> w, w -> class_1921.method_23578(w.getTexture())));
    private static final Map<SailDyeColor, class_1921> SAIL_MASK_RENDER_TYPES =
            Arrays.stream(SailDyeColor.values())
                    .collect(Collectors.toMap(w -> w, w -> class_1921.method_23578(w.getSailTexture())));
    private static final Map<SailPattern, class_1921> SAIL_PATTERN_RENDER_TYPES =
            Arrays.stream(SailPattern.values())
                    .collect(Collectors.toMap(w -> w, w -> class_1921.method_23588(w.getTexture())));

    private final CogModel model;

    public CogRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new CogModel(context.method_32167(ModEntityModelLayers.COG));
    }

    @Override
    public void method_3936(CogEntity entity, float entityYaw, float partialTick,
                       class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        class_1921 wood = RENDER_TYPES.get(entity.getWoodType());

        poseStack.method_22903();
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180 - entityYaw));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(180));
        poseStack.method_46416(0f, -1.5f, 0f);

        // Interpolate both roll and pitch so the hull tilts correctly
        float roll  = class_3532.method_16439(partialTick, entity.getPrevRoll(),  entity.getRoll());
        float pitch = class_3532.method_16439(partialTick, entity.getPrevPitch(), entity.getPitch());
        // This is applied before any method_60879 call, so both the wood pass and the sail pass
        // use this frame's tilt.
        model.setRollPitch(roll, pitch);

        // The age argument here is the whole tick count without partialTick, and entityYaw and
        // partialTick fill the last two slots.
        model.method_2819(entity, 0f, 0f, entity.field_6012, entityYaw, partialTick);

        model.method_60879(poseStack, bufferSource.getBuffer(wood),
                packedLight, class_4608.field_21444);

        // Sail color mask
        SailDyeColor sailColor = entity.getSailColor() != null ? entity.getSailColor() : SailDyeColor.WHITE;
        // The whole model is emitted a second time, now with the sail-colour render type. A null
        // sail colour falls back to WHITE, so this lookup always gets a key.
        class_1921 sailMask = SAIL_MASK_RENDER_TYPES.get(sailColor);
        model.method_60879(poseStack, bufferSource.getBuffer(sailMask),
                packedLight, class_4608.field_21444);

        // Sail pattern overlay
        if (entity.getSailPattern() != null && entity.getSailPattern() != SailPattern.NONE) {
            // A null pattern colour falls back to class_1767.field_7952, and its method_7787 value
            // is passed on unchanged.
            class_1767 patternColor = entity.getPatternColor() != null ? entity.getPatternColor() : class_1767.field_7952;
            class_1921 sailType = SAIL_PATTERN_RENDER_TYPES.get(entity.getSailPattern());
            class_4588 consumer = bufferSource.getBuffer(sailType);
            model.method_2828(poseStack, consumer, packedLight,
                    class_4608.field_21444,
                    patternColor.method_7787());
        }

        poseStack.method_22909();
        // This is called after method_22909, so the parent renderer receives the pose it was
        // given.
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public class_2960 method_3931(CogEntity entity) {
        return entity.getWoodType().getTexture();
    }
}
