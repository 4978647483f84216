/*
 * Draws a caravel in up to three passes over one transformed pose: the hull model with its wood
 * render type, the sail model with a render type chosen by sail colour, and an optional pattern
 * overlay tinted by the pattern colour. The hull tilt and the sail animation are both set before
 * the first pass draws. The three render-type maps are static and shared by every instance, while
 * the LOD threshold is read from the config on every frame.
 */
package com.velvemex.client;

import com.velvemex.SailDyeColor;
import com.velvemex.SailPattern;
import com.velvemex.VelveMex;
import com.velvemex.WoodType;
import com.velvemex.client.sail.CaravelSailModel;
import com.velvemex.entities.caravel.CaravelEntity;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_897;

/**
 * Renders the Caravel entity using its custom {@link CaravelModel} and
 * {@link CaravelSailModel}: roll/pitch hull tilt, sail animation and colour.
 * Sail patterns are skipped when the sail is closed and the camera is farther
 * away than the squared Level of Detail distance set in the config file.
 */
@Environment(EnvType.CLIENT)
public class CaravelRenderer extends class_897<CaravelEntity> {

    public int getLodModule() {
        return VelveMex.CONFIG.lod_module;
    }

    /**
     * The value is squared so it can be compared with a squared camera distance without a square
     * root: lod_module 64 gives 4096. As an int product it stays exact only while lod_module is at
     * most 46340.
     */
    private int getLodSQ() {
        return getLodModule() * getLodModule();
    }

    /**
     * Each map is built once at class load over every constant of its enum, so a lookup with a
     * non-null key always finds a render type. The hull and sail-colour passes use method_23578,
     * and the pattern pass uses method_23588.
     */
    private static final Map<WoodType, class_1921> RENDER_TYPES = Arrays.stream(WoodType.values()).collect(Collectors.toMap(w -> w, w -> class_1921.method_23578(w.getTexture())));
    private static final Map<SailDyeColor, class_1921> SAIL_MASK_RENDER_TYPES = Arrays.stream(SailDyeColor.values()).collect(Collectors.toMap(w -> w, w -> class_1921.method_23578(w.getSailTexture())));
    private static final Map<SailPattern, class_1921> SAIL_PATTERN_RENDER_TYPES = Arrays.stream(SailPattern.values()).collect(Collectors.toMap(w -> w, w -> class_1921.method_23588(w.getTexture())));
    private final CaravelModel model;
    private final CaravelSailModel sailModel;

    public CaravelRenderer(class_5617.class_5618 context) {
        super(context);
        class_630 root = context.method_32167(ModEntityModelLayers.CARAVEL);
        this.model = new CaravelModel(root);
        this.sailModel = new CaravelSailModel(root, this.model);
    }

    @Override
    public class_2960 method_3931(CaravelEntity entity) {
        return entity.getWoodType().getTexture();
    }

    @Override
    public void method_3936(CaravelEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight) {
        poseStack.method_22903();

        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180 - entityYaw));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(180));
        poseStack.method_46416(0f, -1.5f, 0f);

        // Interpolate both roll and pitch so the hull tilts smoothly
        float interpolatedRoll = class_3532.method_16439(partialTick, entity.getPrevRoll(), entity.getRoll());
        float interpolatedPitch = class_3532.method_16439(partialTick, entity.getPrevPitch(), entity.getPitch());
        // This is set before the hull draw below so that this frame's tilt is used. Only the hull
        // model receives it; the sail model was handed that model in the constructor.
        this.model.setRollPitch(interpolatedRoll, interpolatedPitch);

        // Drive the sail animation from the interpolated entity age
        float age = entity.field_6012 + partialTick;
        this.sailModel.method_2819(entity, 0.0f, 0.0f, age, 0.0f, 0.0f);

        class_4588 vertexConsumer = buffer.getBuffer(RENDER_TYPES.get(entity.getWoodType()));
        this.model.method_60879(poseStack, vertexConsumer, packedLight, class_4608.field_21444);
        SailDyeColor entitySailColor = entity.getSailColor();
        SailDyeColor sailColor = entitySailColor != null ? entitySailColor : SailDyeColor.WHITE;
        vertexConsumer = buffer.getBuffer(SAIL_MASK_RENDER_TYPES.get(sailColor));
        this.sailModel.method_60879(poseStack, vertexConsumer, packedLight, class_4608.field_21444);

        // Skip sail patterns only when the sail is closed and the camera's squared
        // distance to the caravel exceeds the selected LOD module
        boolean beyondLod = this.field_4676.method_23168(entity) > this.getLodSQ();
        // Math.abs makes negative values count as open, so only an exact 0 reads as closed: -30
        // gives 0.3 and 0 gives 0.0.
        float openSailLevel = Math.abs(entity.getopenSail() / 100.0f);
        SailPattern sailPattern = entity.getSailPattern();
        // With lod_module 64 and a squared distance of 4900, beyondLod is true, so a closed sail
        // skips the pattern. Any non-zero opening, or a squared distance of 4096 or less, draws
        // it. A null or NONE pattern never draws.
        if (sailPattern != null && sailPattern != SailPattern.NONE && !(openSailLevel <= 0.0f && beyondLod)) {
            class_1767 entityPatternColor = entity.getPatternColor();
            class_1767 patternColor = (entityPatternColor != null ? entityPatternColor : class_1767.field_7952);
            vertexConsumer = buffer.getBuffer(SAIL_PATTERN_RENDER_TYPES.get(sailPattern));
            // OR-ing with 0xFF000000 forces the top byte of the method_7787 colour to full.
            this.sailModel.method_2828(poseStack, vertexConsumer, packedLight, class_4608.field_21444, 0xFF000000 | patternColor.method_7787());
        }

        poseStack.method_22909();
        // This runs after method_22909, so the parent starts from the pose it was handed, without
        // the hull rotations and offset.
        super.method_3936(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public boolean method_3933(CaravelEntity entity, class_4604 frustum, double camX, double camY, double camZ) {
        if (!entity.method_5727(camX, camY, camZ)) return false;
        // Once method_5727 accepts the camera, the entity box is grown by 8, 30 and 15 along x, y
        // and z before the frustum test, so the ship keeps rendering while that larger region is
        // in view.
        class_238 box = entity.method_5829().method_1009(8, 30, 15);
        return frustum.method_23093(box);
    }
}
