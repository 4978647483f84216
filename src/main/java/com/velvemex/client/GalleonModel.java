package com.velvemex.client;

import com.velvemex.entities.galleon.GalleonEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Client-only model for GalleonEntity. Its geometry is missing art: the tree holds "all" and,
 * under it, the sail groups that GalleonSailModel takes (vela_anteriore, vela_ag, vela_ap,
 * vela_pp, vela_pg, cime), all with no cuboids, on the shared 1856×784 ship atlas.
 */
@Environment(EnvType.CLIENT)
public class GalleonModel extends class_583<GalleonEntity> {
   private final class_630 all;
   /**
    * Kept from the last setRollPitch call and copied onto "all" in method_2819.
    */
   private float roll;
   private float pitch;

   public GalleonModel(class_630 root) {
      this.all = root.method_32086("all");
   }

   public static class_5607 createBodyLayer() {
      class_5609 meshdefinition = new class_5609();
      class_5610 partdefinition = meshdefinition.method_32111();
      class_5610 all = partdefinition.method_32117("all", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
      all.method_32117("vela_anteriore", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
      all.method_32117("vela_ag", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
      all.method_32117("vela_ap", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
      all.method_32117("vela_pp", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
      all.method_32117("vela_pg", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
      all.method_32117("cime", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

      return class_5607.method_32110(meshdefinition, 1856, 784);
   }

   /**
    * Stores the values only. They reach the model at the next method_2819.
    */
   public void setRollPitch(float roll, float pitch) {
      this.roll = roll;
      this.pitch = pitch;
   }

   @Override
   public void method_2819(GalleonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
      // Set on "all", so pitch and roll move the whole tree.
      this.all.field_3654 = this.pitch;
      this.all.field_3674 = this.roll;
   }

   @Override
   public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
      this.all.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
   }
}
