/*
 * Builds the box model for CogEntity and decides, once per frame, which of its parts show and how
 * some of them turn. createBodyLayer declares a named part tree under one root, all, with a
 * texture of 1856 by 784, and the constructor looks up the nodes it animates by those same names,
 * so the two must be changed together. setRollPitch only stores two angles, and method_2819 copies
 * them onto the root, so it must run before method_2819 for a frame to use them. method_2819 also
 * turns entity state (rudder angle, sail opening, build step, construction and sunk flags) into
 * rotations and visibility flags. method_2828 then draws the tree from the root.
 */
package com.velvemex.client;

import com.velvemex.entities.cog.CogEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Client-only entity model for CogEntity. It keeps references to the part nodes it changes each
 * frame, plus the two root angles supplied through setRollPitch. Child nodes named cube_r1 to
 * cube_r27 are never fetched: they follow their parents' rotation and visibility without any code
 * of their own.
 */
@Environment(EnvType.CLIENT)
public class CogModel extends class_583<CogEntity> {
   /**
    * Root node that every other part hangs from. method_2819 writes pitch and roll onto it, so the
    * whole model tilts together around its pivot at (0, 19, 0). Its own visibility is never
    * changed.
    */
   private final class_630 all;
   /**
    * Frame of 2-wide boxes mirrored across the x axis. It is shown only from build step 2 upward.
    */
   private final class_630 bordo;
   /**
    * Topmost deck slab. Its visibility follows the step 3 rule, the same rule that controls scafo
    * and casotto.
    */
   private final class_630 ponte;
   /**
    * Empty grouping node that owns ponte2, ponte3 and ponte4. Hiding it hides all three at once,
    * which is how method_2819 controls them, since it never touches them directly.
    */
   private final class_630 scafo;
   /**
    * Second stacked layer, a child of scafo. Kept as a field, but it only changes visibility
    * through its parent.
    */
   private final class_630 ponte2;
   private final class_630 ponte3;
   private final class_630 ponte4;
   /**
    * Strip centred on x that runs the full length of the model and climbs at the negative-z end.
    * It is shown from step 2.
    */
   private final class_630 chiglia;
   /**
    * Part that swings around its vertical axis at z 66, driven by the entity's rudder angle. It is
    * shown from step 4.
    */
   private final class_630 timone;
   /**
    * Walled block near the positive-z end. It is shown from step 3.
    */
   private final class_630 casotto;
   /**
    * Group of thin rods and angled lines. It is shown only from step 5, and unlike vela it ignores
    * the sunk flag.
    */
   private final class_630 cime;
   /**
    * Vertical post with a crossbar, shown from step 4.
    */
   private final class_630 albero;
   /**
    * Parent of every fase node. It is visible only at step 5 or above while the entity is not
    * sunk, so hiding it also removes every raccordo no matter what its own flag says.
    */
   private final class_630 vela;
   /**
    * The one sail phase whose angle method_2819 never sets. It keeps its declared rotation of 0,
    * so it is the fixed panel the other phases fold back onto when the sail opening is 0.
    */
   private final class_630 fase_1;
   /**
    * Phases fase_2 to fase_10 all rotate about the same hinge. method_2819 writes each one's x
    * rotation from the sail opening, which replaces the angle given in createBodyLayer.
    */
   private final class_630 fase_2;
   private final class_630 fase_3;
   private final class_630 fase_4;
   private final class_630 fase_5;
   private final class_630 fase_6;
   private final class_630 fase_7;
   private final class_630 fase_8;
   private final class_630 fase_9;
   /**
    * Extra panel that always shares fase_9's angle. It is hidden once the sail opening ratio
    * reaches 0.51.
    */
   private final class_630 fase_9_posteriore;
   /**
    * Last phase. It also owns the rod segments (raccordo nodes) and one rod piece, cube_r16, that
    * no threshold ever hides.
    */
   private final class_630 fase_10;
   /**
    * Rod segment nearest the rod's root end. It is the last to be hidden, only when the opening
    * ratio is at least 0.99.
    */
   private final class_630 raccordo43;
   /**
    * Rod segments, listed in the order the thresholds in method_2819 hide them in reverse: the
    * smaller the number in the name, the lower the threshold that hides it.
    */
   private final class_630 raccordo37_5;
   private final class_630 raccordo32_5;
   private final class_630 raccordo27_5;
   private final class_630 raccordo22;
   private final class_630 raccordo16_5;
   private final class_630 raccordo11;
   private final class_630 raccordo5_5;
   /**
    * Panel that follows fase_10's angle. It is hidden from a ratio of 0.25.
    */
   private final class_630 fase_10_anteriore;
   /**
    * Panel that follows fase_10's angle. It is hidden from a ratio of 0.73.
    */
   private final class_630 fase_10_posteriore;
   /**
    * Group of ten stepped brackets, offset 10 units up the y axis. It is drawn before step 5 and
    * also later whenever the construction flag is set.
    */
   private final class_630 supporti;
   /**
    * Individual brackets. They are reached only so that they can be referenced; method_2819
    * toggles only their parent.
    */
   private final class_630 supporto;
   private final class_630 supporto2;
   private final class_630 supporto3;
   private final class_630 supporto4;
   private final class_630 supporto5;
   private final class_630 supporto6;
   private final class_630 supporto7;
   private final class_630 supporto8;
   private final class_630 supporto9;
   private final class_630 supporto10;
   /**
    * Last roll angle passed to setRollPitch, applied as the root's z rotation in radians. It stays
    * 0 until the first call and then keeps its value until the next one.
    */
   private float roll;
   /**
    * Last pitch angle passed to setRollPitch, applied as the root's x rotation in radians. It has
    * the same lifetime as roll.
    */
   private float pitch;

   /**
    * Takes the root baked from createBodyLayer's definition and caches the nodes that are changed
    * later. Each name lookup starts from the node that actually owns that child, so the chain has
    * to mirror the tree: ponte2 lives under scafo, and each raccordo lives under fase_10. A name
    * missing from the tree makes the lookup fail here, at construction, rather than at draw time.
    */
   public CogModel(class_630 root) {
      this.all = root.method_32086("all");
      this.bordo = this.all.method_32086("bordo");
      this.ponte = this.all.method_32086("ponte");
      this.scafo = this.all.method_32086("scafo");
      // These three are children of scafo, not of all, so they are looked up on scafo.
      this.ponte2 = this.scafo.method_32086("ponte2");
      this.ponte3 = this.scafo.method_32086("ponte3");
      this.ponte4 = this.scafo.method_32086("ponte4");
      this.chiglia = this.all.method_32086("chiglia");
      this.timone = this.all.method_32086("timone");
      this.casotto = this.all.method_32086("casotto");
      this.cime = this.all.method_32086("cime");
      this.albero = this.all.method_32086("albero");
      this.vela = this.all.method_32086("vela");
      // Every phase and the two extra panels hang directly under vela, but the rod segments that
      // follow are children of fase_10.
      this.fase_1 = this.vela.method_32086("fase_1");
      this.fase_2 = this.vela.method_32086("fase_2");
      this.fase_3 = this.vela.method_32086("fase_3");
      this.fase_4 = this.vela.method_32086("fase_4");
      this.fase_5 = this.vela.method_32086("fase_5");
      this.fase_6 = this.vela.method_32086("fase_6");
      this.fase_7 = this.vela.method_32086("fase_7");
      this.fase_8 = this.vela.method_32086("fase_8");
      this.fase_9 = this.vela.method_32086("fase_9");
      this.fase_9_posteriore = this.vela.method_32086("fase_9_posteriore");
      this.fase_10 = this.vela.method_32086("fase_10");
      // The raccordo nodes are looked up on fase_10 because createBodyLayer attaches them there.
      // That is also why they rotate with fase_10's angle.
      this.raccordo43 = this.fase_10.method_32086("raccordo43");
      this.raccordo37_5 = this.fase_10.method_32086("raccordo37_5");
      this.raccordo32_5 = this.fase_10.method_32086("raccordo32_5");
      this.raccordo27_5 = this.fase_10.method_32086("raccordo27_5");
      this.raccordo22 = this.fase_10.method_32086("raccordo22");
      this.raccordo16_5 = this.fase_10.method_32086("raccordo16_5");
      this.raccordo11 = this.fase_10.method_32086("raccordo11");
      this.raccordo5_5 = this.fase_10.method_32086("raccordo5_5");
      this.fase_10_anteriore = this.vela.method_32086("fase_10_anteriore");
      this.fase_10_posteriore = this.vela.method_32086("fase_10_posteriore");
      this.supporti = this.all.method_32086("supporti");
      // The ten brackets are children of supporti, so toggling supporti in method_2819 hides or
      // shows all of them together.
      this.supporto = this.supporti.method_32086("supporto");
      this.supporto2 = this.supporti.method_32086("supporto2");
      this.supporto3 = this.supporti.method_32086("supporto3");
      this.supporto4 = this.supporti.method_32086("supporto4");
      this.supporto5 = this.supporti.method_32086("supporto5");
      this.supporto6 = this.supporti.method_32086("supporto6");
      this.supporto7 = this.supporti.method_32086("supporto7");
      this.supporto8 = this.supporti.method_32086("supporto8");
      this.supporto9 = this.supporti.method_32086("supporto9");
      this.supporto10 = this.supporti.method_32086("supporto10");
   }

   /**
    * Declares the full part tree and returns it with the texture size. Each part is built by
    * chaining a texture offset (method_32101) before every box (method_32098 with x, y, z, width,
    * height, depth and a zero inflation). The part is then placed with a pose: method_32090 gives
    * an offset only, and method_32091 gives an offset plus x, y and z rotations in radians. A
    * child's offset and rotation are relative to its parent, so moving a parent's pose shifts
    * every box below it.
    */
   public static class_5607 createBodyLayer() {
      class_5609 meshdefinition = new class_5609();
      class_5610 partdefinition = meshdefinition.method_32111();
      // Root group with no boxes of its own. Its offset of (0, 19, 0) is the pivot that pitch and
      // roll turn the whole model around.
      class_5610 all = partdefinition.method_32117("all",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 19.0F, 0.0F));
      // Offset (0, -32, -15) moves every box here 15 units toward negative z and 32 up relative to
      // all. The boxes come in mirrored pairs: a box starting at x = a matches one starting at -(a
      // + 2). For example, 4..6 and -6..-4 both sit at z -55, and 0..2 and -2..0 meet at z -59 to
      // close the point. Going outward, each 2-wide column starts further back in z, which gives a
      // stepped outline. The 36-wide crossbars at z 61 and 79 and the 60-wide bars at z -4 and 28
      // join the two sides.
      all.method_32117("bordo",
              class_5606.method_32108().method_32101(191, 774)
              .method_32098(4.0F, -4.0F, -55.0F, 2.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(191, 774)
              .method_32098(2.0F, -4.0F, -57.0F, 2.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(191, 774)
              .method_32098(0.0F, -4.0F, -59.0F, 2.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(191, 774)
              .method_32098(6.0F, -4.0F, -53.0F, 2.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(184, 772)
              .method_32098(18.0F, -4.0F, -35.0F, 2.0F, 8.0F, 4.0F, new class_5605(0))
              .method_32101(184, 772)
              .method_32098(16.0F, -4.0F, -39.0F, 2.0F, 8.0F, 4.0F, new class_5605(0))
              .method_32101(187, 773)
              .method_32098(10.0F, -4.0F, -48.0F, 2.0F, 8.0F, 3.0F, new class_5605(0))
              .method_32101(187, 773)
              .method_32098(8.0F, -4.0F, -51.0F, 2.0F, 8.0F, 3.0F, new class_5605(0))
              .method_32101(187, 773)
              .method_32098(14.0F, -4.0F, -42.0F, 2.0F, 8.0F, 3.0F, new class_5605(0))
              .method_32101(187, 773)
              .method_32098(12.0F, -4.0F, -45.0F, 2.0F, 8.0F, 3.0F, new class_5605(0))
              .method_32101(184, 772)
              .method_32098(20.0F, -4.0F, -31.0F, 2.0F, 8.0F, 4.0F, new class_5605(0))
              .method_32101(184, 772)
              .method_32098(22.0F, -4.0F, -27.0F, 2.0F, 8.0F, 4.0F, new class_5605(0))
              .method_32101(174, 769)
              .method_32098(28.0F, -4.0F, -11.0F, 2.0F, 8.0F, 7.0F, new class_5605(0))
              .method_32101(174, 769)
              .method_32098(26.0F, -4.0F, -18.0F, 2.0F, 8.0F, 7.0F, new class_5605(0))
              .method_32101(182, 771)
              .method_32098(24.0F, -4.0F, -23.0F, 2.0F, 8.0F, 5.0F, new class_5605(0))
              .method_32101(1025, 764)
              .method_32098(28.0F, -4.0F, 34.0F, 2.0F, 8.0F, 11.0F, new class_5605(0))
              .method_32101(174, 769)
              .method_32098(26.0F, -4.0F, 41.0F, 2.0F, 8.0F, 7.0F, new class_5605(0))
              .method_32101(169, 767)
              .method_32098(24.0F, -4.0F, 48.0F, 2.0F, 8.0F, 9.0F, new class_5605(0))
              .method_32101(997, 762)
              .method_32098(22.0F, -4.0F, 53.0F, 2.0F, 8.0F, 14.0F, new class_5605(0))
              .method_32101(1040, 754)
              .method_32098(20.0F, -4.0F, 57.0F, 2.0F, 8.0F, 22.0F, new class_5605(0))
              .method_32101(1038, 749)
              .method_32098(18.0F, -4.0F, 61.0F, 2.0F, 8.0F, 27.0F, new class_5605(0))
              .method_32101(1046, 763)
              .method_32098(12.0F, -4.0F, 81.0F, 2.0F, 4.0F, 17.0F, new class_5605(0))
              .method_32101(1049, 769)
              .method_32098(12.0F, 0.0F, 81.0F, 2.0F, 2.0F, 13.0F, new class_5605(0))
              .method_32101(1049, 769)
              .method_32098(6.0F, 0.0F, 81.0F, 2.0F, 2.0F, 13.0F, new class_5605(0))
              .method_32101(1049, 769)
              .method_32098(-8.0F, 0.0F, 81.0F, 2.0F, 2.0F, 13.0F, new class_5605(0))
              .method_32101(1049, 769)
              .method_32098(-14.0F, 0.0F, 81.0F, 2.0F, 2.0F, 13.0F, new class_5605(0))
              .method_32101(1044, 776)
              .method_32098(-20.0F, 0.0F, 88.0F, 2.0F, 2.0F, 6.0F, new class_5605(0))
              .method_32101(1044, 776)
              .method_32098(18.0F, 0.0F, 88.0F, 2.0F, 2.0F, 6.0F, new class_5605(0))
              .method_32101(1049, 766)
              .method_32098(18.0F, -4.0F, 88.0F, 2.0F, 4.0F, 14.0F, new class_5605(0))
              .method_32101(1046, 763)
              .method_32098(-14.0F, -4.0F, 81.0F, 2.0F, 4.0F, 17.0F, new class_5605(0))
              .method_32101(1049, 766)
              .method_32098(-20.0F, -4.0F, 88.0F, 2.0F, 4.0F, 14.0F, new class_5605(0))
              .method_32101(1046, 763)
              .method_32098(-8.0F, -4.0F, 81.0F, 2.0F, 4.0F, 17.0F, new class_5605(0))
              .method_32101(1046, 763)
              .method_32098(6.0F, -4.0F, 81.0F, 2.0F, 4.0F, 17.0F, new class_5605(0))
              .method_32101(61, 772)
              .method_32098(-18.0F, -4.0F, 79.0F, 36.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(61, 772)
              .method_32098(-18.0F, -4.0F, 61.0F, 36.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(1009, 723)
              .method_32098(30.0F, -4.0F, -4.0F, 2.0F, 8.0F, 45.0F, new class_5605(0))
              .method_32101(1002, 749)
              .method_32098(-20.0F, -4.0F, 61.0F, 2.0F, 8.0F, 27.0F, new class_5605(0))
              .method_32101(1040, 754)
              .method_32098(-22.0F, -4.0F, 57.0F, 2.0F, 8.0F, 22.0F, new class_5605(0))
              .method_32101(1030, 762)
              .method_32098(-24.0F, -4.0F, 53.0F, 2.0F, 8.0F, 14.0F, new class_5605(0))
              .method_32101(169, 767)
              .method_32098(-26.0F, -4.0F, 48.0F, 2.0F, 8.0F, 9.0F, new class_5605(0))
              .method_32101(174, 769)
              .method_32098(-28.0F, -4.0F, 41.0F, 2.0F, 8.0F, 7.0F, new class_5605(0))
              .method_32101(1044, 765)
              .method_32098(-30.0F, -4.0F, 34.0F, 2.0F, 8.0F, 11.0F, new class_5605(0))
              .method_32101(174, 769)
              .method_32098(-30.0F, -4.0F, -11.0F, 2.0F, 8.0F, 7.0F, new class_5605(0))
              .method_32101(174, 769)
              .method_32098(-28.0F, -4.0F, -18.0F, 2.0F, 8.0F, 7.0F, new class_5605(0))
              .method_32101(182, 771)
              .method_32098(-26.0F, -4.0F, -23.0F, 2.0F, 8.0F, 5.0F, new class_5605(0))
              .method_32101(184, 772)
              .method_32098(-24.0F, -4.0F, -27.0F, 2.0F, 8.0F, 4.0F, new class_5605(0))
              .method_32101(184, 772)
              .method_32098(-22.0F, -4.0F, -31.0F, 2.0F, 8.0F, 4.0F, new class_5605(0))
              .method_32101(184, 772)
              .method_32098(-20.0F, -4.0F, -35.0F, 2.0F, 8.0F, 4.0F, new class_5605(0))
              .method_32101(184, 772)
              .method_32098(-18.0F, -4.0F, -39.0F, 2.0F, 8.0F, 4.0F, new class_5605(0))
              .method_32101(187, 773)
              .method_32098(-16.0F, -4.0F, -42.0F, 2.0F, 8.0F, 3.0F, new class_5605(0))
              .method_32101(187, 773)
              .method_32098(-14.0F, -4.0F, -45.0F, 2.0F, 8.0F, 3.0F, new class_5605(0))
              .method_32101(187, 773)
              .method_32098(-12.0F, -4.0F, -48.0F, 2.0F, 8.0F, 3.0F, new class_5605(0))
              .method_32101(187, 773)
              .method_32098(-10.0F, -4.0F, -51.0F, 2.0F, 8.0F, 3.0F, new class_5605(0))
              .method_32101(191, 774)
              .method_32098(-6.0F, -4.0F, -55.0F, 2.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(191, 774)
              .method_32098(-8.0F, -4.0F, -53.0F, 2.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(191, 774)
              .method_32098(-4.0F, -4.0F, -57.0F, 2.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(191, 774)
              .method_32098(-2.0F, -4.0F, -59.0F, 2.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(1009, 731)
              .method_32098(-32.0F, -4.0F, -4.0F, 2.0F, 8.0F, 45.0F, new class_5605(0))
              .method_32101(217, 776)
              .method_32098(-30.0F, 2.0F, -4.0F, 60.0F, 2.0F, 6.0F, new class_5605(0))
              .method_32101(213, 776)
              .method_32098(-30.0F, 2.0F, 28.0F, 60.0F, 2.0F, 6.0F, new class_5605(0)),
              class_5603.method_32090(0.0F, -32.0F, -15.0F));

      // Single layer 6 units tall, y -28 to -22, with no pose offset. The main slab is 48 wide and
      // runs from z -38 to 44. Narrower boxes then step toward negative z, ending at a 4-wide
      // piece from z -72 to -70, while 2-wide side boxes widen the middle to x -30..30 between z
      // -13 and 13.
      all.method_32117("ponte",
              class_5606.method_32108()
              .method_32101(0, 0)
              .method_32098(-24.0F, -28.0F, -38.0F, 48.0F, 6.0F, 82.0F, new class_5605(0))
              .method_32101(7, 2)
              .method_32098(-26.0F, -28.0F, -33.0F, 2.0F, 6.0F, 59.0F, new class_5605(0))
              .method_32101(3, 2)
              .method_32098(24.0F, -28.0F, -33.0F, 2.0F, 6.0F, 59.0F, new class_5605(0))
              .method_32101(47, 46)
              .method_32098(26.0F, -28.0F, -27.0F, 2.0F, 6.0F, 53.0F, new class_5605(0))
              .method_32101(47, 46)
              .method_32098(-28.0F, -28.0F, -27.0F, 2.0F, 6.0F, 53.0F, new class_5605(0))
              .method_32101(0, 19)
              .method_32098(-30.0F, -28.0F, -13.0F, 2.0F, 10.0F, 26.0F, new class_5605(0))
              .method_32101(0, 19)
              .method_32098(28.0F, -28.0F, -13.0F, 2.0F, 10.0F, 26.0F, new class_5605(0))
              .method_32101(0, 3)
              .method_32098(24.0F, -28.0F, 26.0F, 2.0F, 6.0F, 7.0F, new class_5605(0))
              .method_32101(0, 3)
              .method_32098(-26.0F, -28.0F, 26.0F, 2.0F, 6.0F, 7.0F, new class_5605(0))
              .method_32101(3, 28)
              .method_32098(-12.0F, -28.0F, -60.0F, 2.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(3, 28)
              .method_32098(-6.0F, -28.0F, -68.0F, 2.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(3, 28)
              .method_32098(4.0F, -28.0F, -68.0F, 2.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(0, 0)
              .method_32098(19.0F, -28.0F, 44.0F, 3.0F, 6.0F, 10.0F, new class_5605(0))
              .method_32101(0, 0)
              .method_32098(-22.0F, -28.0F, 44.0F, 3.0F, 6.0F, 10.0F, new class_5605(0))
              .method_32101(10, 60)
              .method_32098(-22.0F, -28.0F, -42.0F, 2.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(10, 60)
              .method_32098(20.0F, -28.0F, -42.0F, 2.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(10, 60)
              .method_32098(16.0F, -28.0F, -50.0F, 2.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(10, 60)
              .method_32098(-18.0F, -28.0F, -50.0F, 2.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(14, 64)
              .method_32098(-14.0F, -28.0F, -57.0F, 2.0F, 6.0F, 3.0F, new class_5605(0))
              .method_32101(14, 64)
              .method_32098(12.0F, -28.0F, -57.0F, 2.0F, 6.0F, 3.0F, new class_5605(0))
              .method_32101(10, 60)
              .method_32098(6.0F, -28.0F, -66.0F, 2.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(10, 60)
              .method_32098(-8.0F, -28.0F, -66.0F, 2.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(21, 71)
              .method_32098(-10.0F, -28.0F, -63.0F, 2.0F, 6.0F, 1.0F, new class_5605(0))
              .method_32101(21, 71)
              .method_32098(8.0F, -28.0F, -63.0F, 2.0F, 6.0F, 1.0F, new class_5605(0))
              .method_32101(3, 28)
              .method_32098(10.0F, -28.0F, -60.0F, 2.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(0, 0)
              .method_32098(-20.0F, -28.0F, -46.0F, 40.0F, 6.0F, 8.0F, new class_5605(0))
              .method_32101(0, 0)
              .method_32098(-16.0F, -28.0F, -54.0F, 32.0F, 6.0F, 8.0F, new class_5605(0))
              .method_32101(0, 0)
              .method_32098(-19.0F, -28.0F, 44.0F, 38.0F, 6.0F, 20.0F, new class_5605(0))
              .method_32101(0, 0)
              .method_32098(-10.0F, -28.0F, -62.0F, 20.0F, 6.0F, 8.0F, new class_5605(0))
              .method_32101(0, 0)
              .method_32098(-4.0F, -28.0F, -70.0F, 8.0F, 6.0F, 8.0F, new class_5605(0))
              .method_32101(29, 22)
              .method_32098(-2.0F, -28.0F, -72.0F, 4.0F, 6.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // Empty builder with a zero pose, so scafo adds no geometry or offset. It exists only so
      // that its three child layers can be positioned and hidden as one unit.
      class_5610 scafo = all.method_32117("scafo",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // The boxes are authored at the same y range as ponte (-28 to -22), and the pose offset of 6
      // pushes them to -22..-16. That places this layer directly under ponte with no gap. The main
      // slab shrinks to 75 deep (z -37 to 38) and the pointed end stops at z -69 instead of -72.
      scafo.method_32117("ponte2",
              class_5606.method_32108().method_32101(76, 49)
              .method_32098(-24.0F, -28.0F, -37.0F, 48.0F, 6.0F, 75.0F, new class_5605(0))
              .method_32101(65, 33)
              .method_32098(-26.0F, -28.0F, -32.0F, 2.0F, 6.0F, 58.0F, new class_5605(0))
              .method_32101(58, 33)
              .method_32098(24.0F, -28.0F, -32.0F, 2.0F, 6.0F, 58.0F, new class_5605(0))
              .method_32101(79, 49)
              .method_32098(26.0F, -28.0F, -26.0F, 2.0F, 6.0F, 52.0F, new class_5605(0))
              .method_32101(79, 49)
              .method_32098(-28.0F, -28.0F, -26.0F, 2.0F, 6.0F, 52.0F, new class_5605(0))
              .method_32101(29, 3)
              .method_32098(24.0F, -28.0F, 26.0F, 2.0F, 6.0F, 7.0F, new class_5605(0))
              .method_32101(29, 3)
              .method_32098(-26.0F, -28.0F, 26.0F, 2.0F, 6.0F, 7.0F, new class_5605(0))
              .method_32101(36, 33)
              .method_32098(-12.0F, -28.0F, -56.0F, 2.0F, 6.0F, 5.0F, new class_5605(0))
              .method_32101(36, 33)
              .method_32098(-6.0F, -28.0F, -63.0F, 2.0F, 6.0F, 5.0F, new class_5605(0))
              .method_32101(36, 33)
              .method_32098(4.0F, -28.0F, -63.0F, 2.0F, 6.0F, 5.0F, new class_5605(0))
              .method_32101(0, 0)
              .method_32098(19.0F, -28.0F, 38.0F, 3.0F, 6.0F, 14.0F, new class_5605(0))
              .method_32101(39, 7)
              .method_32098(-22.0F, -28.0F, 38.0F, 3.0F, 6.0F, 14.0F, new class_5605(0))
              .method_32101(43, 64)
              .method_32098(-22.0F, -28.0F, -40.0F, 2.0F, 6.0F, 3.0F, new class_5605(0))
              .method_32101(43, 64)
              .method_32098(20.0F, -28.0F, -40.0F, 2.0F, 6.0F, 3.0F, new class_5605(0))
              .method_32101(43, 64)
              .method_32098(16.0F, -28.0F, -47.0F, 2.0F, 6.0F, 3.0F, new class_5605(0))
              .method_32101(43, 64)
              .method_32098(-18.0F, -28.0F, -47.0F, 2.0F, 6.0F, 3.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(-14.0F, -28.0F, -53.0F, 2.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(12.0F, -28.0F, -53.0F, 2.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(43, 64)
              .method_32098(6.0F, -28.0F, -61.0F, 2.0F, 6.0F, 3.0F, new class_5605(0))
              .method_32101(43, 64)
              .method_32098(-8.0F, -28.0F, -61.0F, 2.0F, 6.0F, 3.0F, new class_5605(0))
              .method_32101(50, 71)
              .method_32098(-10.0F, -28.0F, -59.0F, 2.0F, 6.0F, 1.0F, new class_5605(0))
              .method_32101(50, 71)
              .method_32098(8.0F, -28.0F, -59.0F, 2.0F, 6.0F, 1.0F, new class_5605(0))
              .method_32101(36, 33)
              .method_32098(10.0F, -28.0F, -56.0F, 2.0F, 6.0F, 5.0F, new class_5605(0))
              .method_32101(32, 3)
              .method_32098(-20.0F, -28.0F, -44.0F, 40.0F, 6.0F, 7.0F, new class_5605(0))
              .method_32101(32, 3)
              .method_32098(-16.0F, -28.0F, -51.0F, 32.0F, 6.0F, 7.0F, new class_5605(0))
              .method_32101(29, 0)
              .method_32098(-19.0F, -28.0F, 38.0F, 38.0F, 6.0F, 22.0F, new class_5605(0))
              .method_32101(32, 3)
              .method_32098(-10.0F, -28.0F, -58.0F, 20.0F, 6.0F, 7.0F, new class_5605(0))
              .method_32101(32, 3)
              .method_32098(-4.0F, -28.0F, -65.0F, 8.0F, 6.0F, 7.0F, new class_5605(0))
              .method_32101(50, 15)
              .method_32098(-2.0F, -28.0F, -69.0F, 4.0F, 6.0F, 4.0F, new class_5605(0)),
              class_5603.method_32090(0.0F, 6.0F, 0.0F));

      // The offset of 12 stacks this layer at y -16..-10, under ponte2. The main slab is 47 wide
      // (x -24 to 23) and 74 deep, and most side boxes drop to 1 wide, so the outline narrows by
      // about one unit per side compared with the layer above.
      scafo.method_32117("ponte3",
              class_5606.method_32108().method_32101(79, 52)
              .method_32098(-24.0F, -28.0F, -36.0F, 47.0F, 6.0F, 74.0F, new class_5605(0))
              .method_32101(68, 37)
              .method_32098(-25.0F, -28.0F, -31.0F, 1.0F, 6.0F, 57.0F, new class_5605(0))
              .method_32101(61, 37)
              .method_32098(23.0F, -28.0F, -31.0F, 1.0F, 6.0F, 57.0F, new class_5605(0))
              .method_32101(83, 52)
              .method_32098(24.0F, -28.0F, -25.0F, 1.0F, 6.0F, 51.0F, new class_5605(0))
              .method_32101(83, 52)
              .method_32098(-26.0F, -28.0F, -25.0F, 1.0F, 6.0F, 51.0F, new class_5605(0))
              .method_32101(32, 7)
              .method_32098(23.0F, -28.0F, 26.0F, 1.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(32, 7)
              .method_32098(-25.0F, -28.0F, 26.0F, 1.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(39, 37)
              .method_32098(-11.0F, -28.0F, -52.0F, 1.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(39, 37)
              .method_32098(-5.0F, -28.0F, -58.0F, 1.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(39, 37)
              .method_32098(3.0F, -28.0F, -58.0F, 1.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(10, 11)
              .method_32098(18.0F, -28.0F, 38.0F, 2.0F, 6.0F, 11.0F, new class_5605(0))
              .method_32101(50, 18)
              .method_32098(-21.0F, -28.0F, 38.0F, 2.0F, 6.0F, 11.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(-21.0F, -28.0F, -38.0F, 1.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(19.0F, -28.0F, -38.0F, 1.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(15.0F, -28.0F, -44.0F, 1.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(-17.0F, -28.0F, -44.0F, 1.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(50, 71)
              .method_32098(-12.0F, -28.0F, -49.0F, 1.0F, 6.0F, 1.0F, new class_5605(0))
              .method_32101(50, 71)
              .method_32098(10.0F, -28.0F, -49.0F, 1.0F, 6.0F, 1.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(4.0F, -28.0F, -56.0F, 1.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(-6.0F, -28.0F, -56.0F, 1.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(39, 37)
              .method_32098(9.0F, -28.0F, -52.0F, 1.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(36, 7)
              .method_32098(-20.0F, -28.0F, -42.0F, 39.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(36, 7)
              .method_32098(-16.0F, -28.0F, -48.0F, 31.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(29, 0)
              .method_32098(-19.0F, -28.0F, 38.0F, 37.0F, 6.0F, 18.0F, new class_5605(0))
              .method_32101(36, 7)
              .method_32098(-10.0F, -28.0F, -54.0F, 19.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(36, 7)
              .method_32098(-4.0F, -28.0F, -60.0F, 7.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(47, 11)
              .method_32098(-2.0F, -28.0F, -65.0F, 4.0F, 4.0F, 5.0F, new class_5605(0)),
              class_5603.method_32090(0.0F, 12.0F, 0.0F));

      // The offset of 18 places the 6-tall boxes at y -10..-4, the lowest of the four layers. Two
      // extra 2-tall boxes authored at y -22..-20, a 23 by 75 strip and a 15 by 8 piece, land at
      // -4..-2 just below them. The main slab is 39 wide and 62 deep, the narrowest layer.
      scafo.method_32117("ponte4",
              class_5606.method_32108()
              .method_32101(137, 98)
              .method_32098(-20.0F, -28.0F, -28.0F, 39.0F, 6.0F, 62.0F, new class_5605(0))
              .method_32101(119, 49)
              .method_32098(-12.0F, -22.0F, -28.0F, 23.0F, 2.0F, 75.0F, new class_5605(0))
              .method_32101(377, 301)
              .method_32098(-8.0F, -22.0F, -36.0F, 15.0F, 2.0F, 8.0F, new class_5605(0))
              .method_32101(68, 37)
              .method_32098(-21.0F, -28.0F, -31.0F, 1.0F, 6.0F, 57.0F, new class_5605(0))
              .method_32101(61, 37)
              .method_32098(19.0F, -28.0F, -31.0F, 1.0F, 6.0F, 57.0F, new class_5605(0))
              .method_32101(83, 52)
              .method_32098(20.0F, -28.0F, -25.0F, 1.0F, 6.0F, 51.0F, new class_5605(0))
              .method_32101(83, 52)
              .method_32098(-22.0F, -28.0F, -25.0F, 1.0F, 6.0F, 51.0F, new class_5605(0))
              .method_32101(32, 7)
              .method_32098(19.0F, -28.0F, 26.0F, 1.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(32, 7)
              .method_32098(-21.0F, -28.0F, 26.0F, 1.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(39, 37)
              .method_32098(-11.0F, -28.0F, -44.0F, 1.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(39, 37)
              .method_32098(-5.0F, -28.0F, -50.0F, 1.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(39, 37)
              .method_32098(4.0F, -28.0F, -50.0F, 1.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(10, 11)
              .method_32098(18.0F, -28.0F, 34.0F, 1.0F, 6.0F, 11.0F, new class_5605(0))
              .method_32101(54, 18)
              .method_32098(-20.0F, -28.0F, 34.0F, 1.0F, 6.0F, 11.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(15.0F, -28.0F, -36.0F, 1.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(-17.0F, -28.0F, -36.0F, 1.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(50, 71)
              .method_32098(-12.0F, -28.0F, -41.0F, 1.0F, 6.0F, 1.0F, new class_5605(0))
              .method_32101(50, 71)
              .method_32098(10.0F, -28.0F, -41.0F, 1.0F, 6.0F, 1.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(5.0F, -28.0F, -48.0F, 1.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(47, 67)
              .method_32098(-6.0F, -28.0F, -48.0F, 1.0F, 6.0F, 2.0F, new class_5605(0))
              .method_32101(39, 37)
              .method_32098(9.0F, -28.0F, -44.0F, 1.0F, 6.0F, 4.0F, new class_5605(0))
              .method_32101(36, 7)
              .method_32098(-20.0F, -28.0F, -34.0F, 39.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(36, 7)
              .method_32098(-16.0F, -28.0F, -40.0F, 31.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(29, 0)
              .method_32098(-19.0F, -28.0F, 34.0F, 37.0F, 6.0F, 20.0F, new class_5605(0))
              .method_32101(36, 7)
              .method_32098(-10.0F, -28.0F, -46.0F, 19.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(36, 7)
              .method_32098(-4.0F, -28.0F, -52.0F, 8.0F, 6.0F, 6.0F, new class_5605(0))
              .method_32101(47, 11)
              .method_32098(-2.0F, -28.0F, -57.0F, 4.0F, 4.0F, 5.0F, new class_5605(0)),
              class_5603.method_32090(0.0F, 18.0F, 0.0F));

      // Offset y 2. Every box is 2 wide (x -1 to 1), so this part stays on the centre line. The
      // long box covers z -52 to 54. The boxes toward negative z climb step by step, from a top of
      // y -6 at z -52 up to a top of -48 at the box spanning z -109 to -104. The final box, z 54
      // to 66, is 31 tall and ends exactly at z 66, the pivot used by timone.
      all.method_32117("chiglia",
              class_5606.method_32108().method_32101(940, 663)
              .method_32098(-1.0F, -6.0F, -52.0F, 2.0F, 6.0F, 106.0F, new class_5605(0))
              .method_32101(1042, 650)
              .method_32098(-1.0F, -8.0F, -57.0F, 2.0F, 6.0F, 5.0F, new class_5605(0))
              .method_32101(1049, 658)
              .method_32098(-1.0F, -12.0F, -60.0F, 2.0F, 8.0F, 3.0F, new class_5605(0))
              .method_32101(1042, 650)
              .method_32098(-1.0F, -14.0F, -65.0F, 2.0F, 8.0F, 5.0F, new class_5605(0))
              .method_32101(1046, 654)
              .method_32098(-1.0F, -18.0F, -69.0F, 2.0F, 9.0F, 4.0F, new class_5605(0))
              .method_32101(1049, 658)
              .method_32098(-1.0F, -24.0F, -72.0F, 2.0F, 10.0F, 3.0F, new class_5605(0))
              .method_32101(1053, 662)
              .method_32098(-1.0F, -30.0F, -74.0F, 2.0F, 12.0F, 2.0F, new class_5605(0))
              .method_32101(1042, 650)
              .method_32098(-1.0F, -39.0F, -79.0F, 2.0F, 16.0F, 5.0F, new class_5605(0))
              .method_32101(1042, 650)
              .method_32098(-1.0F, -40.0F, -84.0F, 2.0F, 11.0F, 5.0F, new class_5605(0))
              .method_32101(1042, 650)
              .method_32098(-1.0F, -41.0F, -89.0F, 2.0F, 9.0F, 5.0F, new class_5605(0))
              .method_32101(1042, 650)
              .method_32098(-1.0F, -44.0F, -99.0F, 2.0F, 6.0F, 5.0F, new class_5605(0))
              .method_32101(1042, 650)
              .method_32098(-1.0F, -42.0F, -94.0F, 2.0F, 7.0F, 5.0F, new class_5605(0))
              .method_32101(1042, 650)
              .method_32098(-1.0F, -46.0F, -104.0F, 2.0F, 5.0F, 5.0F, new class_5605(0))
              .method_32101(1042, 650)
              .method_32098(-1.0F, -48.0F, -109.0F, 2.0F, 4.0F, 5.0F, new class_5605(0))
              .method_32101(1058, 577)
              .method_32098(-1.0F, -31.0F, 54.0F, 2.0F, 31.0F, 12.0F, new class_5605(0)),
              class_5603.method_32090(0.0F, 2.0F, 0.0F));

      // Pivot at (0, 0, 66), where chiglia ends, and every box starts at z 0 or later. The y
      // rotation set from the rudder angle therefore swings the three boxes (16 deep in total, z 0
      // to 16) about their front edge rather than their middle. The boxes get shorter as z grows,
      // 38, 34 and 28 tall.
      all.method_32117("timone",
              class_5606.method_32108().method_32101(1043, 571)
              .method_32098(-1.0F, -36.0F, 0.0F, 2.0F, 38.0F, 4.0F, new class_5605(0))
              .method_32101(1041, 578)
              .method_32098(-1.0F, -32.0F, 4.0F, 2.0F, 34.0F, 6.0F, new class_5605(0))
              .method_32101(1041, 600)
              .method_32098(-1.0F, -26.0F, 10.0F, 2.0F, 28.0F, 6.0F, new class_5605(0)),
              class_5603.method_32090(0.0F, 0.0F, 66.0F));

      // Two 40-deep side walls at x -20 and x 18 (z 46 to 86) and 36-wide end bars enclose a 36 by
      // 11 by 36 block at z 48 to 84. Small 4-tall blocks at y -58 to -54 run along the top edges.
      // Four 2-unit cubes at x -32 and x 30, with z 3 and 21, sit outside the walls near the
      // middle of the model. There is no pose offset, so all coordinates are relative to all.
      all.method_32117("casotto",
              class_5606.method_32108().method_32101(989, 731)
              .method_32098(-20.0F, -54.0F, 46.0F, 2.0F, 8.0F, 40.0F, new class_5605(0))
              .method_32101(19, 774)
              .method_32098(-18.0F, -54.0F, 84.0F, 36.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(0, 772)
              .method_32098(-18.0F, -36.0F, 83.0F, 36.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1022, 731)
              .method_32098(18.0F, -54.0F, 46.0F, 2.0F, 8.0F, 40.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(18.0F, -58.0F, 46.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1048, 746)
              .method_32098(16.0F, -58.0F, 46.0F, 2.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1048, 746)
              .method_32098(-18.0F, -58.0F, 46.0F, 2.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1041, 746)
              .method_32098(-12.0F, -58.0F, 46.0F, 4.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1041, 746)
              .method_32098(8.0F, -58.0F, 46.0F, 4.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1022, 746)
              .method_32098(8.0F, -58.0F, 84.0F, 4.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1042, 774)
              .method_32098(0.0F, -58.0F, 46.0F, 4.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1059, 772)
              .method_32098(-4.0F, -58.0F, 46.0F, 4.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1048, 746)
              .method_32098(-18.0F, -58.0F, 84.0F, 2.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1041, 746)
              .method_32098(-12.0F, -58.0F, 84.0F, 4.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1059, 772)
              .method_32098(-4.0F, -58.0F, 84.0F, 4.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1042, 774)
              .method_32098(0.0F, -58.0F, 84.0F, 4.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1048, 746)
              .method_32098(16.0F, -58.0F, 84.0F, 2.0F, 4.0F, 2.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(18.0F, -58.0F, 55.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(18.0F, -58.0F, 63.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(18.0F, -58.0F, 66.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(18.0F, -58.0F, 82.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(18.0F, -58.0F, 74.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(-20.0F, -58.0F, 46.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1029, 746)
              .method_32098(-32.0F, -38.0F, 21.0F, 2.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(1029, 746)
              .method_32098(-32.0F, -38.0F, 3.0F, 2.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(1029, 746)
              .method_32098(30.0F, -38.0F, 21.0F, 2.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(1029, 746)
              .method_32098(30.0F, -38.0F, 3.0F, 2.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(-20.0F, -58.0F, 55.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(-20.0F, -58.0F, 63.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(-20.0F, -58.0F, 66.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(-20.0F, -58.0F, 74.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(1022, 738)
              .method_32098(-20.0F, -58.0F, 82.0F, 2.0F, 4.0F, 4.0F, new class_5605(0))
              .method_32101(0, 774)
              .method_32098(-18.0F, -54.0F, 46.0F, 36.0F, 8.0F, 2.0F, new class_5605(0))
              .method_32101(18, 18)
              .method_32098(-18.0F, -47.0F, 48.0F, 36.0F, 11.0F, 36.0F, new class_5605(0)),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // Offset y -43. The two 1 by 1 by 16 rods at x 30.5 and -31.5 sit just outside the 60-wide
      // area. The rotated children below add lines that a single axis-aligned box could not
      // express.
      class_5610 cime = all.method_32117("cime",
              class_5606.method_32108().method_32101(1457, 0)
              .method_32098(30.5F, 6.0F, 5.0F, 1.0F, 1.0F, 16.0F, new class_5605(0))
              .method_32101(1421, 0)
              .method_32098(-31.5F, 6.0F, 5.0F, 1.0F, 1.0F, 16.0F, new class_5605(0)),
              class_5603.method_32090(0.0F, -43.0F, 0.0F));

      // The child pose is relative to cime, so the pivot (-53.4, -61, -2) ends up at y -104
      // relative to all (-43 + -61). Its two rods, 52 and 44 long in z, are placed end to end (z
      // -1 to 51, then 51 to 95). The x rotation of -0.9163 radians (about -52.5 degrees) tilts
      // them steeply from that pivot.
      cime.method_32117("cube_r1",
              class_5606.method_32108()
              .method_32101(1453, 30)
              .method_32098(-1.6F, -1.0F, 51.0F, 1.0F, 1.0F, 44.0F, new class_5605(0))
              .method_32101(1424, 0)
              .method_32098(-1.6F, -1.0F, -1.0F, 1.0F, 1.0F, 52.0F, new class_5605(0)),
              class_5603.method_32091(-53.4F, -61.0F, -2.0F, -0.9163F, 0.3987F, -0.1764F));

      // Mirror of cube_r1: the pivot x is +53.4 instead of -53.4, the x rotation is the same, and
      // the y and z rotations have their signs flipped. Changing one of the pair without the other
      // breaks the left-right symmetry.
      cime.method_32117("cube_r2",
              class_5606.method_32108()
              .method_32101(1460, 30)
              .method_32098(-0.4F, -1.0F, 51.0F, 1.0F, 1.0F, 44.0F, new class_5605(0))
              .method_32101(1431, 0)
              .method_32098(-0.4F, -1.0F, -1.0F, 1.0F, 1.0F, 52.0F, new class_5605(0)),
              class_5603.method_32091(53.4F, -61.0F, -2.0F, -0.9163F, -0.3987F, 0.1764F));

      // A 54-long bar along x spanning -36 to 18 around a pivot at x 35, with small rotations
      // mostly about z (0.3061 radians). cube_r4 mirrors it with the pivot at -35, the box at -18
      // to 36 and negated y and z rotations.
      cime.method_32117("cube_r3",
              class_5606.method_32108()
              .method_32101(1428, 1)
              .method_32098(-36.0F, -1.0F, -1.0F, 54.0F, 1.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(35.0F, -67.0F, -1.5F, 0.0152F, 0.0423F, 0.3061F));

      // Mirror of cube_r3. The box range -18..36 is the negation of -36..18, so both bars reach
      // the same distance from their pivots.
      cime.method_32117("cube_r4",
              class_5606.method_32108()
              .method_32101(1428, 0)
              .method_32098(-18.0F, -1.0F, -1.0F, 54.0F, 1.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(-35.0F, -67.0F, -1.5F, 0.0152F, -0.0423F, -0.3061F));

      // A single 128-tall, 1 by 1 rod tilted by -1.0036 radians (about -57.5 degrees) about x. The
      // box starts at x 0.075 and the pivot x is -0.575, so it spans -0.5 to 0.5, centred on the
      // model's middle line.
      cime.method_32117("cube_r5",
              class_5606.method_32108()
              .method_32101(1693, 54)
              .method_32098(0.075F, -49.0F, 0.0F, 1.0F, 128.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(-0.575F, -44.0F, -41.0F, -1.0036F, 0.0F, 0.0F));

      // Pivot at y -63. The 4 by 87 by 4 post runs from y -52 to 35, with a thinner 2 by 19 by 2
      // piece above it from -71 to -52. The 112-wide crossbar covers x -56 to 56 at y -43 to -40,
      // all relative to that pivot.
      all.method_32117("albero",
              class_5606.method_32108()
              .method_32101(1024, 386)
              .method_32098(-2.0F, -52.0F, -2.0F, 4.0F, 87.0F, 4.0F, new class_5605(0))
              .method_32101(1027, 388)
              .method_32098(-1.0F, -71.0F, -1.0F, 2.0F, 19.0F, 2.0F, new class_5605(0))
              .method_32101(0, 778)
              .method_32098(-56.0F, -43.0F, -4.0F, 112.0F, 3.0F, 3.0F, new class_5605(0)),
              class_5603.method_32090(0.0F, -63.0F, 0.0F));

      // Empty group with a zero pose. Its visibility is the only switch that removes every sail
      // phase, every extra panel and every rod segment at once.
      class_5610 vela = all.method_32117("vela",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // Pivot at (0, -68, 66), shared by every phase and extra panel below vela. Their x rotations
      // therefore all fan out around the same hinge line parallel to x. This phase has no rotation
      // of its own and method_2819 never gives it one.
      class_5610 fase_1 = vela.method_32117("fase_1",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, -68.0F, 66.0F));

      // Each phase draws through a child like this one, with its own pivot at the parent's origin
      // and a fixed x rotation of -0.4189 radians (about -24 degrees). Because of that,
      // method_2819 only changes the parent angle. The two 106 by 8 by 1 boxes sit about 77 units
      // from the hinge along z, about 1.1 apart, with different texture offsets.
      fase_1.method_32117("cube_r6",
              class_5606.method_32108().method_32101(1239, 94)
              .method_32098(-53.0F, -5.0F, -77.01F, 106.0F, 8.0F, 1.0F, new class_5605(0))
              .method_32101(1234, 227)
              .method_32098(-53.0F, -5.0F, -78.11F, 106.0F, 8.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // The declared rotation of 0.0873 radians (5 degrees) only holds until method_2819 first
      // runs, because that method overwrites this node's x rotation on every call.
      class_5610 fase_2 = vela.method_32117("fase_2",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.0873F, 0.0F, 0.0F));

      // The front box starts at z -76.909 here, -76.908 in the next phase, and so on down to
      // -76.902 in cube_r14, with the back boxes following the same pattern. When method_2819 puts
      // several phases at the same angle, for example all at 0 when the opening is 0, their faces
      // therefore do not lie in exactly the same plane.
      fase_2.method_32117("cube_r7",
              class_5606.method_32108().method_32101(1210, 105)
              .method_32098(-53.0F, -5.0F, -76.909F, 106.0F, 8.0F, 1.0F, new class_5605(0))
              .method_32101(1234, 235)
              .method_32098(-53.0F, -5.0F, -78.009F, 106.0F, 8.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Declared angle 0.1745 radians (10 degrees). It is replaced at runtime by 11 times the
      // per-unit angle t.
      class_5610 fase_3 = vela.method_32117("fase_3",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.1745F, 0.0F, 0.0F));

      fase_3.method_32117("cube_r8",
              class_5606.method_32108().method_32101(1207, 105)
              .method_32098(-53.0F, -5.0F, -76.908F, 106.0F, 8.0F, 1.0F, new class_5605(0))
              .method_32101(1234, 243)
              .method_32098(-53.0F, -5.0F, -78.008F, 106.0F, 8.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Declared angle 0.2618 radians (15 degrees). At runtime it becomes t times 16.5.
      class_5610 fase_4 = vela.method_32117("fase_4",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.2618F, 0.0F, 0.0F));

      fase_4.method_32117("cube_r9",
              class_5606.method_32108().method_32101(1239, 116)
              .method_32098(-53.0F, -5.0F, -76.907F, 106.0F, 8.0F, 1.0F, new class_5605(0))
              .method_32101(1234, 251)
              .method_32098(-53.0F, -5.0F, -78.007F, 106.0F, 8.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Declared angle 0.3491 radians (20 degrees). At runtime it becomes t times 22.
      class_5610 fase_5 = vela.method_32117("fase_5",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.3491F, 0.0F, 0.0F));

      fase_5.method_32117("cube_r10",
              class_5606.method_32108().method_32101(1225, 98)
              .method_32098(-53.0F, -5.0F, -76.906F, 106.0F, 8.0F, 1.0F, new class_5605(0))
              .method_32101(1234, 259)
              .method_32098(-53.0F, -5.0F, -78.006F, 106.0F, 8.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Declared angle 0.4363 radians (25 degrees). At runtime it becomes t times 27.5.
      class_5610 fase_6 = vela.method_32117("fase_6",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.4363F, 0.0F, 0.0F));

      fase_6.method_32117("cube_r11",
              class_5606.method_32108().method_32101(1225, 18)
              .method_32098(-53.0F, -5.0F, -76.905F, 106.0F, 8.0F, 1.0F, new class_5605(0))
              .method_32101(1234, 267)
              .method_32098(-53.0F, -5.0F, -78.005F, 106.0F, 8.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Declared angle 0.5236 radians (30 degrees). At runtime it becomes t times 32.5.
      class_5610 fase_7 = vela.method_32117("fase_7",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.5236F, 0.0F, 0.0F));

      fase_7.method_32117("cube_r12",
              class_5606.method_32108().method_32101(1225, 49)
              .method_32098(-53.0F, -5.0F, -76.904F, 106.0F, 8.0F, 1.0F, new class_5605(0))
              .method_32101(1234, 275)
              .method_32098(-53.0F, -5.0F, -78.004F, 106.0F, 8.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Declared angle 0.6109 radians (35 degrees). At runtime it becomes t times 37.5.
      class_5610 fase_8 = vela.method_32117("fase_8",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.6109F, 0.0F, 0.0F));

      fase_8.method_32117("cube_r13",
              class_5606.method_32108().method_32101(1225, 79)
              .method_32098(-53.0F, -5.0F, -76.903F, 106.0F, 8.0F, 1.0F, new class_5605(0))
              .method_32101(1234, 283)
              .method_32098(-53.0F, -5.0F, -78.003F, 106.0F, 8.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Declared angle 0.6981 radians (40 degrees), the same as every node declared after it. At
      // runtime it becomes t times 43, an angle shared with fase_9_posteriore.
      class_5610 fase_9 = vela.method_32117("fase_9",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.6981F, 0.0F, 0.0F));

      fase_9.method_32117("cube_r14",
              class_5606.method_32108().method_32101(1225, 109)
              .method_32098(-53.0F, -5.0F, -76.902F, 106.0F, 8.0F, 1.0F, new class_5605(0))
              .method_32101(1234, 291)
              .method_32098(-53.0F, -5.0F, -78.002F, 106.0F, 8.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Same pivot and angle as fase_9, but its only box starts at z -76.002, about one unit
      // behind fase_9's front box. Because method_2819 gives both nodes the same angle every call,
      // they move as one while this panel is shown.
      class_5610 fase_9_posteriore = vela.method_32117("fase_9_posteriore",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.6981F, 0.0F, 0.0F));

      fase_9_posteriore.method_32117("cube_r15",
              class_5606.method_32108().method_32101(1223, 26)
              .method_32098(-53.0F, -5.0F, -76.002F, 106.0F, 8.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Groups the last panel, the always-present rod piece cube_r16 and the eight raccordo rod
      // segments. Its runtime angle is t times 45.
      class_5610 fase_10 = vela.method_32117("fase_10",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.6981F, 0.0F, 0.0F));

      // The child pivot is (-30.5, -21, -66) relative to fase_10. When fase_10's angle is 0, that
      // places it at (-30.5, -89, 0) relative to all. The two boxes at x offsets -1 and 61 become
      // rods at x -31.5..-30.5 and 30.5..31.5, each covering z -12 to -1 along the rotated axis.
      // No threshold hides this piece.
      fase_10.method_32117("cube_r16",
              class_5606.method_32108().method_32101(1643, 52)
              .method_32098(-1.0F, -1.0F, -12.0F, 1.0F, 1.0F, 11.0F, new class_5605(0))
              .method_32101(1643, 52)
              .method_32098(61.0F, -1.0F, -12.0F, 1.0F, 1.0F, 11.0F, new class_5605(0)),
              class_5603.method_32091(-30.5F, -21.0F, -66.0F, -1.2217F, 0.0F, 0.0F));

      // Unlike the other phases, these boxes are 4 tall and start at y 0 rather than -5. The third
      // box is only 53 wide, so it covers x -53 to 0, half the panel's width.
      fase_10.method_32117("cube_r17",
              class_5606.method_32108()
              .method_32101(1254, 27)
              .method_32098(-53.0F, 0.0F, -77.0F, 106.0F, 4.0F, 1.0F, new class_5605(0))
              .method_32101(1234, 298)
              .method_32098(-53.0F, 0.0F, -78.0F, 106.0F, 4.0F, 1.0F, new class_5605(0))
              .method_32101(1221, 26)
              .method_32098(-53.0F, 0.0F, -76.9F, 53.0F, 4.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Empty group with a zero pose. Each raccordo node wraps exactly one pair of rod segments so
      // that method_2819 can hide that stretch on its own.
      class_5610 raccordo43 = fase_10.method_32117("raccordo43",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // This pair uses pivot x 31.5 with box offsets -1 and -63, while the other segments use
      // pivot -30.5 with offsets -1 and 61. Both give the same rod positions, x 30.5..31.5 and
      // -31.5..-30.5. This stretch covers z -1 to 16, directly after cube_r16's -12 to -1.
      raccordo43.method_32117("cube_r18",
              class_5606.method_32108()
              .method_32101(1643, 5)
              .method_32098(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 17.0F, new class_5605(0))
              .method_32101(1643, 5)
              .method_32098(-63.0F, -1.0F, -1.0F, 1.0F, 1.0F, 17.0F, new class_5605(0)),
              class_5603.method_32091(31.5F, -21.0F, -66.0F, -1.2217F, 0.0F, 0.0F));

      class_5610 raccordo37_5 = fase_10.method_32117("raccordo37_5",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // Continues the rods from z 16 to 23.
      raccordo37_5.method_32117("cube_r19",
              class_5606.method_32108()
              .method_32101(1643, 5)
              .method_32098(-1.0F, -1.0F, 16.0F, 1.0F, 1.0F, 7.0F, new class_5605(0))
              .method_32101(1643, 5)
              .method_32098(61.0F, -1.0F, 16.0F, 1.0F, 1.0F, 7.0F, new class_5605(0)),
              class_5603.method_32091(-30.5F, -21.0F, -66.0F, -1.2217F, 0.0F, 0.0F));

      class_5610 raccordo32_5 = fase_10.method_32117("raccordo32_5",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // Continues the rods from z 23 to 28.
      raccordo32_5.method_32117("cube_r20",
              class_5606.method_32108()
              .method_32101(1643, 5)
              .method_32098(-1.0F, -1.0F, 23.0F, 1.0F, 1.0F, 5.0F, new class_5605(0))
              .method_32101(1643, 5)
              .method_32098(61.0F, -1.0F, 23.0F, 1.0F, 1.0F, 5.0F, new class_5605(0)),
              class_5603.method_32091(-30.5F, -21.0F, -66.0F, -1.2217F, 0.0F, 0.0F));

      class_5610 raccordo27_5 = fase_10.method_32117("raccordo27_5",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // Continues the rods from z 28 to 34.
      raccordo27_5.method_32117("cube_r21",
              class_5606.method_32108()
              .method_32101(1643, 5)
              .method_32098(-1.0F, -1.0F, 28.0F, 1.0F, 1.0F, 6.0F, new class_5605(0))
              .method_32101(1643, 5)
              .method_32098(61.0F, -1.0F, 28.0F, 1.0F, 1.0F, 6.0F, new class_5605(0)),
              class_5603.method_32091(-30.5F, -21.0F, -66.0F, -1.2217F, 0.0F, 0.0F));

      class_5610 raccordo22 = fase_10.method_32117("raccordo22",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // Continues the rods from z 34 to 41.
      raccordo22.method_32117("cube_r22",
              class_5606.method_32108()
              .method_32101(1643, 5)
              .method_32098(-1.0F, -1.0F, 34.0F, 1.0F, 1.0F, 7.0F, new class_5605(0))
              .method_32101(1643, 5)
              .method_32098(61.0F, -1.0F, 34.0F, 1.0F, 1.0F, 7.0F, new class_5605(0)),
              class_5603.method_32091(-30.5F, -21.0F, -66.0F, -1.2217F, 0.0F, 0.0F));

      class_5610 raccordo16_5 = fase_10.method_32117("raccordo16_5",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // Continues the rods from z 41 to 46.
      raccordo16_5.method_32117("cube_r23",
              class_5606.method_32108()
              .method_32101(1643, 5)
              .method_32098(-1.0F, -1.0F, 41.0F, 1.0F, 1.0F, 5.0F, new class_5605(0))
              .method_32101(1643, 5)
              .method_32098(61.0F, -1.0F, 41.0F, 1.0F, 1.0F, 5.0F, new class_5605(0)),
              class_5603.method_32091(-30.5F, -21.0F, -66.0F, -1.2217F, 0.0F, 0.0F));

      class_5610 raccordo11 = fase_10.method_32117("raccordo11",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // Continues the rods from z 46 to 51.
      raccordo11.method_32117("cube_r24",
              class_5606.method_32108()
              .method_32101(1643, 5)
              .method_32098(-1.0F, -1.0F, 46.0F, 1.0F, 1.0F, 5.0F, new class_5605(0))
              .method_32101(1643, 5)
              .method_32098(61.0F, -1.0F, 46.0F, 1.0F, 1.0F, 5.0F, new class_5605(0)),
              class_5603.method_32091(-30.5F, -21.0F, -66.0F, -1.2217F, 0.0F, 0.0F));

      class_5610 raccordo5_5 = fase_10.method_32117("raccordo5_5",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, 0.0F, 0.0F));

      // Far end of the rods, z 51 to 56. With the earlier segments the rods run unbroken from -12
      // to 56. This is the first segment hidden as the opening grows, at a ratio of 0.16.
      raccordo5_5.method_32117("cube_r25",
              class_5606.method_32108()
              .method_32101(1643, 5)
              .method_32098(-1.0F, -1.0F, 51.0F, 1.0F, 1.0F, 5.0F, new class_5605(0))
              .method_32101(1643, 5)
              .method_32098(61.0F, -1.0F, 51.0F, 1.0F, 1.0F, 5.0F, new class_5605(0)),
              class_5603.method_32091(-30.5F, -21.0F, -66.0F, -1.2217F, 0.0F, 0.0F));

      // One 106 by 4 by 1 box at z -79 to -78, one unit past fase_10's outermost box. It shares
      // fase_10's runtime angle and is hidden from a ratio of 0.25.
      class_5610 fase_10_anteriore = vela.method_32117("fase_10_anteriore",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.6981F, 0.0F, 0.0F));

      fase_10_anteriore.method_32117("cube_r26",
              class_5606.method_32108()
              .method_32101(1193, 0)
              .method_32098(-53.0F, 0.0F, -79.0F, 106.0F, 4.0F, 1.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      class_5610 fase_10_posteriore = vela.method_32117("fase_10_posteriore",
              class_5606.method_32108(),
              class_5603.method_32091(0.0F, -68.0F, 66.0F, 0.6981F, 0.0F, 0.0F));

      // One 2-deep box at z -76 to -74, just inside fase_10's boxes. It shares fase_10's runtime
      // angle and is hidden from a ratio of 0.73.
      fase_10_posteriore.method_32117("cube_r27",
              class_5606.method_32108()
              .method_32101(1196, 24)
              .method_32098(-53.0F, 0.0F, -76.0F, 106.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4189F, 0.0F, 0.0F));

      // Offset y -10. It holds ten bracket stacks, five on each side, that are shown only while
      // the build step is below 5 or the construction flag is set.
      class_5610 supporti = all.method_32117("supporti",
              class_5606.method_32108(),
              class_5603.method_32090(0.0F, -10.0F, 0.0F));

      // Pose (29, 12, -24). Fourteen 2-deep bars are stacked upward from y -2 to -30 and get
      // shorter with height, from 53 wide at the bottom to 3 at the top. Each row also starts
      // further right, which gives a stepped profile whose bottom bar spans x 1 to 54 relative to
      // supporti.
      supporti.method_32117("supporto",
              class_5606.method_32108()
              .method_32101(0, 768)
              .method_32098(-28.0F, -2.0F, -1.0F, 53.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(165, 773)
              .method_32098(-29.0F, -4.0F, -1.0F, 52.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(0, 772)
              .method_32098(-18.0F, -6.0F, -1.0F, 39.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(29, 772)
              .method_32098(-8.0F, -8.0F, -1.0F, 27.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(46, 773)
              .method_32098(-8.0F, -10.0F, -1.0F, 25.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(12, 770)
              .method_32098(-8.0F, -12.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(64, 770)
              .method_32098(-4.0F, -14.0F, -1.0F, 17.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(113, 774)
              .method_32098(-4.0F, -16.0F, -1.0F, 15.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(71, 773)
              .method_32098(-4.0F, -18.0F, -1.0F, 13.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(44, 774)
              .method_32098(-1.0F, -20.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(118, 770)
              .method_32098(-1.0F, -24.0F, -1.0F, 6.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(60, 772)
              .method_32098(-1.0F, -22.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(81, 772)
              .method_32098(-1.0F, -26.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(93, 771)
              .method_32098(-1.0F, -30.0F, -1.0F, 3.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(29.0F, 12.0F, -24.0F));
      // Same boxes as supporto, moved to z -14.
      supporti.method_32117("supporto2",
              class_5606.method_32108()
              .method_32101(0, 768)
              .method_32098(-28.0F, -2.0F, -1.0F, 53.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(165, 773)
              .method_32098(-29.0F, -4.0F, -1.0F, 52.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(0, 772)
              .method_32098(-18.0F, -6.0F, -1.0F, 39.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(29, 772)
              .method_32098(-8.0F, -8.0F, -1.0F, 27.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(46, 773)
              .method_32098(-8.0F, -10.0F, -1.0F, 25.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(12, 770)
              .method_32098(-8.0F, -12.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(64, 770)
              .method_32098(-4.0F, -14.0F, -1.0F, 17.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(113, 774)
              .method_32098(-4.0F, -16.0F, -1.0F, 15.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(71, 773)
              .method_32098(-4.0F, -18.0F, -1.0F, 13.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(44, 774)
              .method_32098(-1.0F, -20.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(118, 770)
              .method_32098(-1.0F, -24.0F, -1.0F, 6.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(60, 772)
              .method_32098(-1.0F, -22.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(81, 772)
              .method_32098(-1.0F, -26.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(93, 771)
              .method_32098(-1.0F, -30.0F, -1.0F, 3.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(29.0F, 12.0F, -14.0F));
      // Same boxes as supporto, at z 0.
      supporti.method_32117("supporto3",
              class_5606.method_32108()
              .method_32101(0, 768)
              .method_32098(-28.0F, -2.0F, -1.0F, 53.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(165, 773)
              .method_32098(-29.0F, -4.0F, -1.0F, 52.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(0, 772)
              .method_32098(-18.0F, -6.0F, -1.0F, 39.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(29, 772)
              .method_32098(-8.0F, -8.0F, -1.0F, 27.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(46, 773)
              .method_32098(-8.0F, -10.0F, -1.0F, 25.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(12, 770)
              .method_32098(-8.0F, -12.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(64, 770)
              .method_32098(-4.0F, -14.0F, -1.0F, 17.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(113, 774)
              .method_32098(-4.0F, -16.0F, -1.0F, 15.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(71, 773)
              .method_32098(-4.0F, -18.0F, -1.0F, 13.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(44, 774)
              .method_32098(-1.0F, -20.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(118, 770)
              .method_32098(-1.0F, -24.0F, -1.0F, 6.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(60, 772)
              .method_32098(-1.0F, -22.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(81, 772)
              .method_32098(-1.0F, -26.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(93, 771)
              .method_32098(-1.0F, -30.0F, -1.0F, 3.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(29.0F, 12.0F, 0.0F));
      // Same lower ten bars as supporto at z 12. The top four bars start at x 1 instead of -1 and
      // are 4, 5, 2 and 1 wide instead of 6, 7, 4 and 3, so the peak is narrower.
      supporti.method_32117("supporto4",
              class_5606.method_32108()
              .method_32101(0, 768)
              .method_32098(-28.0F, -2.0F, -1.0F, 53.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(165, 773)
              .method_32098(-29.0F, -4.0F, -1.0F, 52.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(0, 772)
              .method_32098(-18.0F, -6.0F, -1.0F, 39.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(29, 772)
              .method_32098(-8.0F, -8.0F, -1.0F, 27.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(46, 773)
              .method_32098(-8.0F, -10.0F, -1.0F, 25.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(12, 770)
              .method_32098(-8.0F, -12.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(64, 770)
              .method_32098(-4.0F, -14.0F, -1.0F, 17.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(113, 774)
              .method_32098(-4.0F, -16.0F, -1.0F, 15.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(71, 773)
              .method_32098(-4.0F, -18.0F, -1.0F, 13.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(44, 774)
              .method_32098(-1.0F, -20.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(120, 770)
              .method_32098(1.0F, -24.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(62, 772)
              .method_32098(1.0F, -22.0F, -1.0F, 5.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(83, 772)
              .method_32098(1.0F, -26.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(95, 771)
              .method_32098(1.0F, -30.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(29.0F, 12.0F, 12.0F));
      // Same boxes as supporto, at z 25.
      supporti.method_32117("supporto5",
              class_5606.method_32108()
              .method_32101(0, 768)
              .method_32098(-28.0F, -2.0F, -1.0F, 53.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(165, 773)
              .method_32098(-29.0F, -4.0F, -1.0F, 52.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(0, 772)
              .method_32098(-18.0F, -6.0F, -1.0F, 39.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(29, 772)
              .method_32098(-8.0F, -8.0F, -1.0F, 27.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(46, 773)
              .method_32098(-8.0F, -10.0F, -1.0F, 25.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(12, 770)
              .method_32098(-8.0F, -12.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(64, 770)
              .method_32098(-4.0F, -14.0F, -1.0F, 17.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(113, 774)
              .method_32098(-4.0F, -16.0F, -1.0F, 15.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(71, 773)
              .method_32098(-4.0F, -18.0F, -1.0F, 13.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(44, 774)
              .method_32098(-1.0F, -20.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(118, 770)
              .method_32098(-1.0F, -24.0F, -1.0F, 6.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(60, 772)
              .method_32098(-1.0F, -22.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(81, 772)
              .method_32098(-1.0F, -26.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(93, 771)
              .method_32098(-1.0F, -30.0F, -1.0F, 3.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(29.0F, 12.0F, 25.0F));
      // Mirror of supporto for the other side. With the pivot at x -43, the bottom bar (x -11, 53
      // wide) spans -54 to -1 relative to supporti, the negation of supporto's 1 to 54. The higher
      // rows shift right as they shorten, so the steps face the opposite way.
      supporti.method_32117("supporto6",
              class_5606.method_32108()
              .method_32101(0, 771)
              .method_32098(-11.0F, -2.0F, -1.0F, 53.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(17, 773)
              .method_32098(-10.0F, -4.0F, -1.0F, 52.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(18, 774)
              .method_32098(-8.0F, -6.0F, -1.0F, 39.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(9, 775)
              .method_32098(-5.0F, -8.0F, -1.0F, 27.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(20, 776)
              .method_32098(-4.0F, -10.0F, -1.0F, 25.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(17, 772)
              .method_32098(-2.0F, -12.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(12, 776)
              .method_32098(0.0F, -14.0F, -1.0F, 17.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(25, 774)
              .method_32098(2.0F, -16.0F, -1.0F, 15.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(37, 773)
              .method_32098(4.0F, -18.0F, -1.0F, 13.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(28, 777)
              .method_32098(7.0F, -20.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(50, 772)
              .method_32098(9.0F, -24.0F, -1.0F, 6.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(46, 772)
              .method_32098(8.0F, -22.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(47, 770)
              .method_32098(11.0F, -26.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(48, 772)
              .method_32098(12.0F, -30.0F, -1.0F, 3.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(-43.0F, 12.0F, -24.0F));
      // Same as supporto6 but at z -12, with the top four bars cut down to 4, 5, 2 and 1 wide, as
      // in supporto4.
      supporti.method_32117("supporto7",
              class_5606.method_32108()
              .method_32101(0, 771)
              .method_32098(-11.0F, -2.0F, -1.0F, 53.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(17, 773)
              .method_32098(-10.0F, -4.0F, -1.0F, 52.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(18, 774)
              .method_32098(-8.0F, -6.0F, -1.0F, 39.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(9, 775)
              .method_32098(-5.0F, -8.0F, -1.0F, 27.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(20, 776)
              .method_32098(-4.0F, -10.0F, -1.0F, 25.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(17, 772)
              .method_32098(-2.0F, -12.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(12, 776)
              .method_32098(0.0F, -14.0F, -1.0F, 17.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(25, 774)
              .method_32098(2.0F, -16.0F, -1.0F, 15.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(37, 773)
              .method_32098(4.0F, -18.0F, -1.0F, 13.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(28, 777)
              .method_32098(7.0F, -20.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(50, 772)
              .method_32098(9.0F, -24.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(46, 772)
              .method_32098(8.0F, -22.0F, -1.0F, 5.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(47, 770)
              .method_32098(11.0F, -26.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(48, 772)
              .method_32098(12.0F, -30.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(-43.0F, 12.0F, -12.0F));
      // Same boxes as supporto6, at z 0.
      supporti.method_32117("supporto8",
              class_5606.method_32108()
              .method_32101(0, 771)
              .method_32098(-11.0F, -2.0F, -1.0F, 53.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(17, 773)
              .method_32098(-10.0F, -4.0F, -1.0F, 52.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(18, 774)
              .method_32098(-8.0F, -6.0F, -1.0F, 39.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(9, 775)
              .method_32098(-5.0F, -8.0F, -1.0F, 27.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(20, 776)
              .method_32098(-4.0F, -10.0F, -1.0F, 25.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(17, 772)
              .method_32098(-2.0F, -12.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(12, 776)
              .method_32098(0.0F, -14.0F, -1.0F, 17.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(25, 774)
              .method_32098(2.0F, -16.0F, -1.0F, 15.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(37, 773)
              .method_32098(4.0F, -18.0F, -1.0F, 13.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(28, 777)
              .method_32098(7.0F, -20.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(50, 772)
              .method_32098(9.0F, -24.0F, -1.0F, 6.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(46, 772)
              .method_32098(8.0F, -22.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(47, 770)
              .method_32098(11.0F, -26.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(48, 772)
              .method_32098(12.0F, -30.0F, -1.0F, 3.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(-43.0F, 12.0F, 0.0F));
      // Narrow-topped variant matching supporto7, at z 12.
      supporti.method_32117("supporto9",
              class_5606.method_32108()
              .method_32101(0, 771)
              .method_32098(-11.0F, -2.0F, -1.0F, 53.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(17, 773)
              .method_32098(-10.0F, -4.0F, -1.0F, 52.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(18, 774)
              .method_32098(-8.0F, -6.0F, -1.0F, 39.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(9, 775)
              .method_32098(-5.0F, -8.0F, -1.0F, 27.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(20, 776)
              .method_32098(-4.0F, -10.0F, -1.0F, 25.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(17, 772)
              .method_32098(-2.0F, -12.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(12, 776)
              .method_32098(0.0F, -14.0F, -1.0F, 17.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(25, 774)
              .method_32098(2.0F, -16.0F, -1.0F, 15.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(37, 773)
              .method_32098(4.0F, -18.0F, -1.0F, 13.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(28, 777)
              .method_32098(7.0F, -20.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(50, 772)
              .method_32098(9.0F, -24.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(46, 772)
              .method_32098(8.0F, -22.0F, -1.0F, 5.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(47, 770)
              .method_32098(11.0F, -26.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(48, 772)
              .method_32098(12.0F, -30.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(-43.0F, 12.0F, 12.0F));
      // Same boxes as supporto6, at z 25.
      supporti.method_32117("supporto10",
              class_5606.method_32108()
              .method_32101(0, 771)
              .method_32098(-11.0F, -2.0F, -1.0F, 53.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(17, 773)
              .method_32098(-10.0F, -4.0F, -1.0F, 52.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(18, 774)
              .method_32098(-8.0F, -6.0F, -1.0F, 39.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(9, 775)
              .method_32098(-5.0F, -8.0F, -1.0F, 27.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(20, 776)
              .method_32098(-4.0F, -10.0F, -1.0F, 25.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(17, 772)
              .method_32098(-2.0F, -12.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(12, 776)
              .method_32098(0.0F, -14.0F, -1.0F, 17.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(25, 774)
              .method_32098(2.0F, -16.0F, -1.0F, 15.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(37, 773)
              .method_32098(4.0F, -18.0F, -1.0F, 13.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(28, 777)
              .method_32098(7.0F, -20.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(50, 772)
              .method_32098(9.0F, -24.0F, -1.0F, 6.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(46, 772)
              .method_32098(8.0F, -22.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(47, 770)
              .method_32098(11.0F, -26.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0))
              .method_32101(48, 772)
              .method_32098(12.0F, -30.0F, -1.0F, 3.0F, 4.0F, 2.0F, new class_5605(0)),
              class_5603.method_32090(-43.0F, 12.0F, 25.0F));

      // Texture offsets from method_32101 are read against this 1856 by 784 size, so changing it
      // without changing the texture image moves every part's mapping. Offsets used above reach as
      // far as 1693 across and 778 down.
      return class_5607.method_32110(meshdefinition, 1856, 784);
   }

   /**
    * Only stores the two angles in radians. Nothing moves until method_2819 next copies them onto
    * the root.
    */
   public void setRollPitch(float roll, float pitch) {
      this.roll = roll;
      this.pitch = pitch;
   }

   /**
    * Each call rewrites every angle and visibility flag it controls, setting the flag in both
    * branches of each test, so nothing is left over from an earlier entity or frame. Of its
    * parameters it reads only the entity. Order inside matters only in that all values must be set
    * before method_2828 draws.
    */
   @Override
   public void method_2819(CogEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
      // Pitch goes to the root's x rotation and roll to its z rotation, both about the root pivot
      // at (0, 19, 0), so every child tilts with them.
      this.all.field_3654 = this.pitch;
      this.all.field_3674 = this.roll;
      // The rudder value is treated as degrees and turned into radians for the y rotation. A
      // rudder angle of 30 gives 30 times pi/180, about 0.5236 radians, swinging timone about its
      // hinge at z 66.
      this.timone.field_3675 = entity.getRudderAngle() * ((float)Math.PI / 180F);
      // Sail opening as a ratio. Dividing by 100 and taking the absolute value makes -50 and 50
      // both give 0.5, and 0 gives 0, folding every phase flat onto fase_1. Nothing clamps it, so
      // a magnitude above 100 gives a ratio above 1 and angles beyond those at 100.
      float p = Math.abs(entity.getopenSail() / 100.0F);
      // t is p degrees expressed in radians. Each multiplier below is therefore that phase's angle
      // in degrees at a ratio of 1: fase_2 reaches 5.5 degrees and fase_10 reaches 45.
      float t = p * ((float)Math.PI / 180F);
      // Example: an opening of 50 gives p 0.5 and t about 0.008727 radians, so fase_2 gets 2.75
      // degrees (about 0.048 radians) and fase_6 gets 13.75 degrees. These writes replace the
      // angles declared in createBodyLayer.
      this.fase_2.field_3654 = t * 5.5F;
      this.fase_3.field_3654 = t * 11.0F;
      this.fase_4.field_3654 = t * 16.5F;
      this.fase_5.field_3654 = t * 22.0F;
      this.fase_6.field_3654 = t * 27.5F;
      // The step between neighbours is 5.5 degrees up to fase_6, then 5 for fase_7 and fase_8, 5.5
      // again for fase_9, and only 2 for fase_10, all at a ratio of 1.
      this.fase_7.field_3654 = t * 32.5F;
      this.fase_8.field_3654 = t * 37.5F;
      this.fase_9.field_3654 = t * 43.0F;
      // Each extra panel gets exactly the angle of the phase it travels with, so the pair stays
      // locked together at every opening.
      this.fase_9_posteriore.field_3654 = t * 43.0F;
      this.fase_10.field_3654 = t * 45.0F;
      this.fase_10_anteriore.field_3654 = t * 45.0F;
      this.fase_10_posteriore.field_3654 = t * 45.0F;
      // Visibility thresholds rise from 0.16 to 0.99, and each hides the rod segment next in line,
      // starting from the far end (z 51 to 56) and working back toward z -1. The rods therefore
      // get shorter as the opening grows. Example: p 0.5 hides raccordo5_5, raccordo11,
      // raccordo16_5 and fase_10_anteriore, while raccordo22 and the segments before it stay
      // shown.
      if (p >= 0.16) {
         this.raccordo5_5.field_3665 = false;
      } else {
         this.raccordo5_5.field_3665 = true;
      }

      // At a ratio of 0.25 the segment covering z 46 to 51 goes, and so does the outermost panel
      // on fase_10.
      if (p >= 0.25) {
         this.raccordo11.field_3665 = false;
         this.fase_10_anteriore.field_3665 = false;
      } else {
         this.raccordo11.field_3665 = true;
         this.fase_10_anteriore.field_3665 = true;
      }

      // At a ratio of 0.4 the segment covering z 41 to 46 goes.
      if (p >= 0.4) {
         this.raccordo16_5.field_3665 = false;
      } else {
         this.raccordo16_5.field_3665 = true;
      }

      // At a ratio of 0.51 the segment covering z 34 to 41 goes, and the extra panel on fase_9 is
      // hidden at the same time.
      if (p >= 0.51) {
         this.raccordo22.field_3665 = false;
         this.fase_9_posteriore.field_3665 = false;
      } else {
         this.raccordo22.field_3665 = true;
         this.fase_9_posteriore.field_3665 = true;
      }

      // At a ratio of 0.63 the segment covering z 28 to 34 goes.
      if (p >= 0.63) {
         this.raccordo27_5.field_3665 = false;
      } else {
         this.raccordo27_5.field_3665 = true;
      }

      // At a ratio of 0.73 the segment covering z 23 to 28 goes, and so does the inner extra panel
      // on fase_10.
      if (p >= 0.73) {
         this.raccordo32_5.field_3665 = false;
         this.fase_10_posteriore.field_3665 = false;
      } else {
         this.raccordo32_5.field_3665 = true;
         this.fase_10_posteriore.field_3665 = true;
      }

      // At a ratio of 0.84 the segment covering z 16 to 23 goes.
      if (p >= 0.84) {
         this.raccordo37_5.field_3665 = false;
      } else {
         this.raccordo37_5.field_3665 = true;
      }

      // Only a ratio of 0.99 or more hides the last segment, z -1 to 16, leaving just cube_r16 (z
      // -12 to -1) on each rod. At a full opening of 100 every raccordo is hidden.
      if (p >= 0.99) {
         this.raccordo43.field_3665 = false;
      } else {
         this.raccordo43.field_3665 = true;
      }

      // Build step that gates the groups below. Lower steps show fewer parts, and each later group
      // needs a higher step.
      int step = entity.getStep();
      // Brackets stay visible for every step below 5, and from step 5 on only while the
      // construction flag is true.
      if (step >= 5 && !entity.getConstructionStatus()) {
         this.supporti.field_3665 = false;
      } else {
         this.supporti.field_3665 = true;
      }
      // From step 5 the sail group shows unless the entity is sunk. When it is hidden, the
      // thresholds above still set their flags, but nothing under vela is drawn.
      if (step >= 5 && !entity.getSinkedStatus()) {
         this.vela.field_3665 = true;
      } else {
         this.vela.field_3665 = false;
      }

      // The rod group depends only on the step, so it stays drawn even when the sunk flag hides
      // vela.
      if (step >= 5) {
         this.cime.field_3665 = true;
      } else {
         this.cime.field_3665 = false;
      }

      // From step 4, timone and albero appear together.
      if (step >= 4) {
         this.timone.field_3665 = true;
         this.albero.field_3665 = true;
      } else {
         this.timone.field_3665 = false;
         this.albero.field_3665 = false;
      }

      // From step 3 the deck, the three stacked layers through scafo, and casotto appear.
      if (step >= 3) {
         this.ponte.field_3665 = true;
         this.scafo.field_3665 = true;
         this.casotto.field_3665 = true;
      } else {
         this.ponte.field_3665 = false;
         this.scafo.field_3665 = false;
         this.casotto.field_3665 = false;
      }

      // From step 2 chiglia and bordo appear. At steps 0 and 1 only supporti is drawn. Example: at
      // step 3 the drawn groups are supporti, chiglia, bordo, ponte, scafo and casotto.
      if (step >= 2) {
         this.chiglia.field_3665 = true;
         this.bordo.field_3665 = true;
      } else {
         this.chiglia.field_3665 = false;
         this.bordo.field_3665 = false;
      }

   }

   /**
    * Draws from the root with the caller's pose stack, vertex consumer, light, overlay and packed
    * colour. The root draws its children in turn, and a node whose visibility flag is false is
    * skipped together with everything under it, which is how the flags set in method_2819 take
    * effect.
    */
   public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
      this.all.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
   }
}
