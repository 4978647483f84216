/*
 * Builds and animates the client-side mesh of a sailboat entity. createBodyLayer defines a tree of
 * named parts under a root called "all", with texture offsets on a 1856 by 784 sheet. The
 * constructor then fetches those same parts by name, so the names and nesting in both places must
 * agree. Each frame, method_2819 copies the stored roll and pitch onto the root, turns the rudder,
 * fans the sail bands by the entity's sail opening, and sets part visibility from that opening,
 * the construction step and the construction and sink flags. method_2828 then draws the whole tree
 * from the root, so setRollPitch must run before method_2819 for a new tilt to show that frame.
 */
package com.velvemex.client;

import com.velvemex.entities.sailboat.SailboatEntity;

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
 * Marked client-only so a dedicated server, which has no model or rendering classes, never loads
 * it.
 */
@Environment(EnvType.CLIENT)
public class SailboatModel extends class_583<SailboatEntity> {
	
	/**
	 * Root of every other part: rotating it tilts the whole boat, and rendering it draws the whole
	 * tree.
	 */
	private final class_630 all;
	/**
	 * Parent of the six sail bands and the sail support; hiding it hides all of them, whatever
	 * their own flags say.
	 */
	private final class_630 vela;
	/**
	 * The first band is never rotated in method_2819, so it keeps its built pose and the other
	 * bands fan out from it.
	 */
	private final class_630 fase_prima;
	private final class_630 fase_seconda;
	private final class_630 fase_terza;
	private final class_630 fase_quarta;
	private final class_630 fase_quinta;
	/**
	 * Wider copy of band five, shown only while the sail opening is below 0.6.
	 */
	private final class_630 fase_quinta_larga;
	private final class_630 fase_sesta;
	private final class_630 fase_sesta_larga;
	private final class_630 fase_sesta_media;
	/**
	 * Carries the raccordo rods; because it turns with band six, the rods ride along with that
	 * band.
	 */
	private final class_630 supporto_vela;
	/**
	 * The four raccordo parts are consecutive rod segments, hidden one by one as the sail opens.
	 */
	private final class_630 raccordo20;
	private final class_630 raccordo15;
	private final class_630 raccordo10;
	private final class_630 raccordo5;
	private final class_630 bordo;
	private final class_630 ponte;
	private final class_630 scafo;
	private final class_630 chiglia;
	private final class_630 timone;
	private final class_630 albero;
	private final class_630 cime;
	/**
	 * Group of ten supports, shown until the boat is finished building.
	 */
	private final class_630 supporti;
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
	 * Tilt values in radians, stored by setRollPitch and applied to the root on the next
	 * method_2819 call; until then the previous values stay.
	 */
	private float roll;
	private float pitch;

	/**
	 * Looks up the model parts below the root node.
	 * 
	 * @param root The model part root node.
	 */
	public SailboatModel(class_630 root) {
		// Each lookup name must match a name given in createBodyLayer, under the same parent: the
		// raccordo parts are looked up on supporto_vela, not on vela, and the supports on
		// supporti.
		all = root.method_32086("all");
		vela = all.method_32086("vela");
		fase_prima = vela.method_32086("fase_prima");
		fase_seconda = vela.method_32086("fase_seconda");
		fase_terza = vela.method_32086("fase_terza");
		fase_quarta = vela.method_32086("fase_quarta");
		fase_quinta = vela.method_32086("fase_quinta");
		fase_quinta_larga = vela.method_32086("fase_quinta_larga");
		fase_sesta = vela.method_32086("fase_sesta");
		fase_sesta_larga = vela.method_32086("fase_sesta_larga");
		fase_sesta_media = vela.method_32086("fase_sesta_media");
		supporto_vela = vela.method_32086("supporto_vela");
		raccordo20 = supporto_vela.method_32086("raccordo20");
		raccordo15 = supporto_vela.method_32086("raccordo15");
		raccordo10 = supporto_vela.method_32086("raccordo10");
		raccordo5 = supporto_vela.method_32086("raccordo5");
		bordo = all.method_32086("bordo");
		ponte = all.method_32086("ponte");
		scafo = all.method_32086("scafo");
		chiglia = all.method_32086("chiglia");
		timone = all.method_32086("timone");
		albero = all.method_32086("albero");
		cime = all.method_32086("cime");
		supporti = all.method_32086("supporti");
		supporto = supporti.method_32086("supporto");
		supporto2 = supporti.method_32086("supporto2");
		supporto3 = supporti.method_32086("supporto3");
		supporto4 = supporti.method_32086("supporto4");
		supporto5 = supporti.method_32086("supporto5");
		supporto6 = supporti.method_32086("supporto6");
		supporto7 = supporti.method_32086("supporto7");
		supporto8 = supporti.method_32086("supporto8");
		supporto9 = supporti.method_32086("supporto9");
		supporto10 = supporti.method_32086("supporto10");
	}

	/**
	 * Returns the part definitions for this model. Offsets and box sizes are in model units, and
	 * rotations are in radians.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// The root pivot sits 12 units down. Every child offset below is relative to it.
		class_5610 all = partdefinition.method_32117("all", class_5606.method_32108(), class_5603.method_32090(0.0F, 12.0F, 0.0F));

		class_5610 vela = all.method_32117("vela", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// All six bands share the pivot (0, -31, 63), so changing their x rotation swings each one
		// about the same hinge line.
		class_5610 fase_prima = vela.method_32117("fase_prima", class_5606.method_32108(), class_5603.method_32090(0.0F, -31.0F, 63.0F));

		// Each band has two 64x6x1 boxes, 0.3 units apart in z, with different texture offsets.
		// The child is tilted by -0.1745 rad. The z start shifts slightly from band to band
		// (-68.699, -68.702, -68.704 …), so overlapping bands never share a plane.
		fase_prima.method_32117("fase_prima_r1", class_5606.method_32108().method_32101(1311, 28).method_32098(-32.0F, -6.0F, -68.699F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F))
		.method_32101(1255, 247).method_32098(-32.0F, -6.0F, -68.999F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		// Bands two to six are built at 0.0873, 0.1745, 0.2618, 0.3491 and 0.4363 rad (5° to 25°).
		// At full opening (p = 1, t = 0.01745) method_2819 writes t*5 … t*25, which gives the same
		// angles, so the built pose is the fully open sail.
		class_5610 fase_seconda = vela.method_32117("fase_seconda", class_5606.method_32108(), class_5603.method_32091(0.0F, -31.0F, 63.0F, 0.0873F, 0.0F, 0.0F));

		fase_seconda.method_32117("fase_seconda_r1", class_5606.method_32108().method_32101(1675, 10).method_32098(-32.0F, -6.0F, -68.702F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F))
		.method_32101(1255, 253).method_32098(-32.0F, -6.0F, -69.002F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		class_5610 fase_terza = vela.method_32117("fase_terza", class_5606.method_32108(), class_5603.method_32091(0.0F, -31.0F, 63.0F, 0.1745F, 0.0F, 0.0F));

		fase_terza.method_32117("fase_terza_r1", class_5606.method_32108().method_32101(1675, 33).method_32098(-32.0F, -6.0F, -68.704F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F))
		.method_32101(1255, 259).method_32098(-32.0F, -6.0F, -69.004F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		class_5610 fase_quarta = vela.method_32117("fase_quarta", class_5606.method_32108(), class_5603.method_32091(0.0F, -31.0F, 63.0F, 0.2618F, 0.0F, 0.0F));

		fase_quarta.method_32117("fase_quarta_r1", class_5606.method_32108().method_32101(1675, 56).method_32098(-32.0F, -6.0F, -68.706F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F))
		.method_32101(1255, 265).method_32098(-32.0F, -6.0F, -69.006F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		class_5610 fase_quinta = vela.method_32117("fase_quinta", class_5606.method_32108(), class_5603.method_32091(0.0F, -31.0F, 63.0F, 0.3491F, 0.0F, 0.0F));

		fase_quinta.method_32117("fase_quinta_r1", class_5606.method_32108().method_32101(1675, 79).method_32098(-32.0F, -6.0F, -68.708F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F))
		.method_32101(1255, 271).method_32098(-32.0F, -6.0F, -69.008F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		// Unlike fase_quinta it has no built rotation, but method_2819 sets both to t*20 each
		// frame, so they move together once animated.
		class_5610 fase_quinta_larga = vela.method_32117("fase_quinta_larga", class_5606.method_32108(), class_5603.method_32090(0.0F, -31.0F, 63.0F));

		fase_quinta_larga.method_32117("fase_quinta_larga_r1", class_5606.method_32108().method_32101(1664, 640).method_32098(-32.0F, -6.0F, -68.95F, 64.0F, 6.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		class_5610 fase_sesta = vela.method_32117("fase_sesta", class_5606.method_32108(), class_5603.method_32091(0.0F, -31.0F, 63.0F, 0.4363F, 0.0F, 0.0F));

		fase_sesta.method_32117("fase_sesta_r1", class_5606.method_32108().method_32101(1675, 101).method_32098(-32.0F, -6.0F, -68.716F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F))
		.method_32101(1255, 277).method_32098(-32.0F, -6.0F, -69.016F, 64.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		class_5610 fase_sesta_larga = vela.method_32117("fase_sesta_larga", class_5606.method_32108(), class_5603.method_32090(0.0F, -31.0F, 63.0F));

		// This child's pivot is pushed 1 unit in z, and its box is 3 deep from z -69.945.
		// fase_sesta_media below uses the same pivot with a box 2 deep.
		fase_sesta_larga.method_32117("fase_sesta_larga_r1", class_5606.method_32108().method_32101(1673, 613).method_32098(-32.0F, -6.0F, -69.945F, 64.0F, 6.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 1.0F, -0.1745F, 0.0F, 0.0F));

		class_5610 fase_sesta_media = vela.method_32117("fase_sesta_media", class_5606.method_32108(), class_5603.method_32090(0.0F, -31.0F, 63.0F));

		fase_sesta_media.method_32117("fase_sesta_media_r1", class_5606.method_32108().method_32101(1660, 606).method_32098(-32.0F, -6.0F, -69.944F, 64.0F, 6.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 1.0F, -0.1745F, 0.0F, 0.0F));

		// Same built angle as fase_sesta (0.4363 rad), matching the t*25 it receives at full
		// opening.
		class_5610 supporto_vela = vela.method_32117("supporto_vela", class_5606.method_32108(), class_5603.method_32091(0.0F, -31.0F, 63.0F, 0.4363F, 0.0F, 0.0F));

		// Two 22-long rods start at z -45 and run to -23. With the pivot x of -13, they sit at x
		// -13.5 and 12.5.
		supporto_vela.method_32117("cube_r1", class_5606.method_32108().method_32101(1336, 32).method_32098(-0.5F, -1.0F, -45.0F, 1.0F, 1.0F, 22.0F, new class_5605(0.0F))
		.method_32101(1336, 0).method_32098(25.5F, -1.0F, -45.0F, 1.0F, 1.0F, 22.0F, new class_5605(0.0F)), class_5603.method_32091(-13.0F, 27.0F, -42.0F, -0.9774F, 0.0F, 0.0F));

		// Its -0.4363 rad rotation cancels the parent's built 0.4363 rad, so at full opening this
		// bar hangs level.
		supporto_vela.method_32117("supportovela_r1", class_5606.method_32108().method_32101(0, 769).method_32098(-33.0F, 17.0F, -66.0F, 66.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		// Only raccordo20 pivots at x 13 rather than -13, so its boxes are mirrored (-0.5 and
		// -26.5) and land at x 12.5 and -13.5, the same spans as cube_r1.
		class_5610 raccordo20 = supporto_vela.method_32117("raccordo20", class_5606.method_32108(), class_5603.method_32090(13.0F, 27.0F, -42.0F));

		// Segments run z -23..-16 here, -16..-10 in raccordo15, -10..-5 in raccordo10 and -5..-2
		// in raccordo5. Together with cube_r1 they continue the rods from -45 down to -2.
		raccordo20.method_32117("cube_r2", class_5606.method_32108().method_32101(1427, 17).method_32098(-0.5F, -1.0F, -23.0F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F))
		.method_32101(1485, 20).method_32098(-26.5F, -1.0F, -23.0F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.9774F, 0.0F, 0.0F));

		class_5610 raccordo15 = supporto_vela.method_32117("raccordo15", class_5606.method_32108(), class_5603.method_32090(-13.0F, 27.0F, -42.0F));

		raccordo15.method_32117("cube_r3", class_5606.method_32108().method_32101(1456, 0).method_32098(-0.5F, -1.0F, -16.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F))
		.method_32101(1427, 39).method_32098(25.5F, -1.0F, -16.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.9774F, 0.0F, 0.0F));

		class_5610 raccordo10 = supporto_vela.method_32117("raccordo10", class_5606.method_32108(), class_5603.method_32090(-13.0F, 27.0F, -42.0F));

		raccordo10.method_32117("cube_r4", class_5606.method_32108().method_32101(1420, 70).method_32098(-0.5F, -1.0F, -10.0F, 1.0F, 1.0F, 5.0F, new class_5605(0.0F))
		.method_32101(1452, 70).method_32098(25.5F, -1.0F, -10.0F, 1.0F, 1.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.9774F, 0.0F, 0.0F));

		class_5610 raccordo5 = supporto_vela.method_32117("raccordo5", class_5606.method_32108(), class_5603.method_32090(-13.0F, 27.0F, -42.0F));

		// The child offset of 26 moves this part back to x 13 (-13 + 26), so its mirrored boxes
		// also land at x 12.5 and -13.5.
		raccordo5.method_32117("cube_r5", class_5606.method_32108().method_32101(1633, 114).method_32098(-0.5F, -1.0F, -5.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F))
		.method_32101(1387, 12).method_32098(-26.5F, -1.0F, -5.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(26.0F, 0.0F, 0.0F, -0.9774F, 0.0F, 0.0F));

		// Rim of the hull, built from boxes 4 high that step inward at bow and stern, plus floor
		// strips and small posts, all shifted -15 in z.
		all.method_32117("bordo", class_5606.method_32108().method_32101(729, 777).method_32098(-4.0F, -4.0F, -17.0F, 8.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(409, 777).method_32098(8.0F, -4.0F, -13.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(729, 777).method_32098(4.0F, -4.0F, -15.0F, 4.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(671, 769).method_32098(-12.0F, -4.0F, 37.0F, 2.0F, 4.0F, 4.0F, new class_5605(0.0F))
		.method_32101(626, 777).method_32098(-10.0F, -4.0F, 41.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(671, 777).method_32098(-8.0F, -4.0F, 43.0F, 4.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(729, 777).method_32098(-4.0F, -4.0F, 45.0F, 8.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(626, 777).method_32098(4.0F, -4.0F, 43.0F, 4.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(656, 777).method_32098(8.0F, -4.0F, 41.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(584, 769).method_32098(10.0F, -4.0F, 37.0F, 2.0F, 4.0F, 4.0F, new class_5605(0.0F))
		.method_32101(626, 769).method_32098(-12.0F, -4.0F, -11.0F, 2.0F, 4.0F, 4.0F, new class_5605(0.0F))
		.method_32101(983, 720).method_32098(-14.0F, -4.0F, -9.0F, 2.0F, 4.0F, 48.0F, new class_5605(0.0F))
		.method_32101(983, 720).method_32098(12.0F, -4.0F, -9.0F, 2.0F, 4.0F, 48.0F, new class_5605(0.0F))
		.method_32101(584, 769).method_32098(10.0F, -4.0F, -11.0F, 2.0F, 4.0F, 4.0F, new class_5605(0.0F))
		.method_32101(830, 777).method_32098(-10.0F, -4.0F, -13.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(626, 777).method_32098(-8.0F, -4.0F, -15.0F, 4.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(511, 769).method_32098(-12.0F, -2.0F, 0.0F, 24.0F, 2.0F, 6.0F, new class_5605(0.0F))
		.method_32101(1323, 776).method_32098(-12.0F, -2.0F, 35.0F, 24.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1205, 774).method_32098(-10.0F, -2.0F, 37.0F, 20.0F, 2.0F, 4.0F, new class_5605(0.0F))
		.method_32101(1272, 772).method_32098(-8.0F, -2.0F, 41.0F, 16.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1286, 779).method_32098(-4.0F, -2.0F, 43.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(509, 774).method_32098(-12.0F, -2.0F, 22.0F, 24.0F, 2.0F, 6.0F, new class_5605(0.0F))
		.method_32101(1385, 779).method_32098(12.0F, -6.0F, 35.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1385, 779).method_32098(12.0F, -6.0F, 26.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1385, 779).method_32098(-14.0F, -6.0F, 26.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(445, 775).method_32098(10.0F, -6.0F, 39.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(473, 775).method_32098(-12.0F, -6.0F, 39.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1385, 779).method_32098(-14.0F, -6.0F, 35.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, -15.0F));

		// Deck layer of 4-high strips whose length shrinks toward the sides (60, 56, 52, 48), at y
		// 2 under the root.
		all.method_32117("ponte", class_5606.method_32108().method_32101(0, 2).method_32098(4.0F, -2.0F, -36.0F, 4.0F, 4.0F, 56.0F, new class_5605(0.0F))
		.method_32101(0, 2).method_32098(-12.0F, -2.0F, -32.0F, 2.0F, 4.0F, 48.0F, new class_5605(0.0F))
		.method_32101(0, 2).method_32098(10.0F, -2.0F, -32.0F, 2.0F, 4.0F, 48.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(8.0F, -2.0F, -34.0F, 2.0F, 4.0F, 52.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(-10.0F, -2.0F, -34.0F, 2.0F, 4.0F, 52.0F, new class_5605(0.0F))
		.method_32101(0, 2).method_32098(-8.0F, -2.0F, -36.0F, 4.0F, 4.0F, 56.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(-4.0F, -2.0F, -38.0F, 8.0F, 4.0F, 60.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 2.0F, 8.0F));

		// Hull layer 4 units below the deck (y 6 against 2). It repeats the deck's narrowing and
		// adds two 2-high bottom strips.
		all.method_32117("scafo", class_5606.method_32108().method_32101(0, 0).method_32098(4.0F, -2.0F, -34.0F, 4.0F, 4.0F, 52.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(8.0F, -2.0F, -32.0F, 2.0F, 4.0F, 48.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(-10.0F, -2.0F, -32.0F, 2.0F, 4.0F, 48.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(-8.0F, -2.0F, -34.0F, 4.0F, 4.0F, 52.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(-4.0F, -2.0F, -36.0F, 8.0F, 4.0F, 56.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(-4.0F, 2.0F, -32.0F, 3.0F, 2.0F, 48.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(1.0F, 2.0F, -32.0F, 3.0F, 2.0F, 48.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 6.0F, 8.0F));

		// Keel spine 58 long, with posts that rise at both ends and step forward at the bow.
		all.method_32117("chiglia", class_5606.method_32108().method_32101(987, 711).method_32098(-1.0F, -2.0F, -5.0F, 2.0F, 4.0F, 58.0F, new class_5605(0.0F))
		.method_32101(1037, 775).method_32098(-1.0F, -6.0F, -7.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1037, 773).method_32098(-1.0F, -10.0F, -9.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1037, 773).method_32098(-1.0F, -10.0F, 53.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1038, 777).method_32098(-1.0F, -6.0F, 51.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1038, 777).method_32098(-1.0F, -10.0F, -11.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1036, 773).method_32098(-1.0F, -12.0F, -15.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F))
		.method_32101(1037, 769).method_32098(-1.0F, -14.0F, -19.0F, 2.0F, 2.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 10.0F, -23.0F));

		// The rudder boxes start at z 0, so the y rotation from method_2819 swings them about
		// their front edge at the pivot (0, 4, 32).
		all.method_32117("timone", class_5606.method_32108().method_32101(1043, 646).method_32098(-1.0F, -10.0F, 0.0F, 2.0F, 18.0F, 2.0F, new class_5605(0.0F))
		.method_32101(1043, 653).method_32098(-1.0F, -6.0F, 2.0F, 2.0F, 14.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 4.0F, 32.0F));

		// The mast runs 59 units up from its pivot, with a 72-wide cross spar near the top.
		all.method_32117("albero", class_5606.method_32108().method_32101(1028, 706).method_32098(-1.0F, -51.0F, -1.0F, 2.0F, 59.0F, 2.0F, new class_5605(0.0F))
		.method_32101(0, 775).method_32098(-36.0F, -43.0F, -4.0F, 72.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -8.0F, 0.0F));

		// Rigging lines. The children use compound rotations to run diagonally from the spar ends;
		// cube_r6/cube_r7 and cube_r8/cube_r9 mirror each other in x and in the sign of their y
		// and z rotations.
		class_5610 cime = all.method_32117("cime", class_5606.method_32108().method_32101(1391, 103).method_32098(12.5F, -17.0F, 13.0F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F))
		.method_32101(1449, 107).method_32098(-13.5F, -17.0F, 13.0F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 12.0F, 0.0F));

		cime.method_32117("cube_r6", class_5606.method_32108().method_32101(1227, 0).method_32098(0.6F, -1.0F, -1.0F, 1.0F, 1.0F, 58.0F, new class_5605(0.0F)), class_5603.method_32091(-35.6F, -61.0F, -2.0F, -0.9935F, 0.5296F, -0.1764F));

		cime.method_32117("cube_r7", class_5606.method_32108().method_32101(1220, 20).method_32098(-0.4F, -1.0F, -1.0F, 1.0F, 1.0F, 58.0F, new class_5605(0.0F)), class_5603.method_32091(34.4F, -61.0F, -2.0F, -0.9935F, -0.5296F, 0.1764F));

		cime.method_32117("cube_r8", class_5606.method_32108().method_32101(1238, 39).method_32098(-35.0F, -1.0F, -1.0F, 35.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(35.0F, -62.0F, -2.5F, 0.0152F, 0.0859F, 0.1752F));

		cime.method_32117("cube_r9", class_5606.method_32108().method_32101(1238, 35).method_32098(0.0F, -1.0F, -1.0F, 35.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-35.0F, -62.0F, -2.5F, 0.0152F, -0.0859F, -0.1752F));

		cime.method_32117("cube_r10", class_5606.method_32108().method_32101(1648, 5).method_32098(0.075F, -66.0F, 0.0F, 1.0F, 66.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.575F, -16.0F, -41.0F, -0.6545F, 0.0F, 0.0F));

		// Zero-offset group, so each support's own offset places it directly relative to the root.
		class_5610 supporti = all.method_32117("supporti", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// Supports one to five sit at x 15 and z -19, -9, 1, 11, 21, ten units apart. Each is a
		// stack of 2-high bars that narrow upward (23, 18, 10, 8, 4, 2 long).
		supporti.method_32117("supporto", class_5606.method_32108().method_32101(0, 779).method_32098(-14.0F, -2.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(187, 772).method_32098(-11.0F, -4.0F, -1.0F, 18.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(0, 775).method_32098(-5.0F, -6.0F, -1.0F, 10.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(42, 775).method_32098(-5.0F, -8.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(5, 776).method_32098(-3.0F, -10.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(44, 776).method_32098(-3.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(15.0F, 12.0F, -19.0F));

		supporti.method_32117("supporto2", class_5606.method_32108().method_32101(1, 774).method_32098(-14.0F, -2.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(191, 773).method_32098(-11.0F, -4.0F, -1.0F, 18.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(8, 775).method_32098(-5.0F, -6.0F, -1.0F, 10.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(50, 775).method_32098(-5.0F, -8.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(9, 773).method_32098(-3.0F, -10.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(48, 773).method_32098(-3.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(15.0F, 12.0F, -9.0F));

		supporti.method_32117("supporto3", class_5606.method_32108().method_32101(1, 774).method_32098(-14.0F, -2.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(191, 773).method_32098(-11.0F, -4.0F, -1.0F, 18.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(8, 775).method_32098(-5.0F, -6.0F, -1.0F, 10.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(50, 775).method_32098(-5.0F, -8.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(9, 773).method_32098(-3.0F, -10.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(48, 773).method_32098(-3.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(15.0F, 12.0F, 1.0F));

		supporti.method_32117("supporto4", class_5606.method_32108().method_32101(1, 774).method_32098(-14.0F, -2.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(191, 773).method_32098(-11.0F, -4.0F, -1.0F, 18.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(8, 775).method_32098(-5.0F, -6.0F, -1.0F, 10.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(50, 775).method_32098(-5.0F, -8.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(9, 773).method_32098(-3.0F, -10.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(48, 773).method_32098(-3.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(15.0F, 12.0F, 11.0F));

		supporti.method_32117("supporto5", class_5606.method_32108().method_32101(1, 774).method_32098(-14.0F, -2.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(191, 773).method_32098(-11.0F, -4.0F, -1.0F, 18.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(8, 775).method_32098(-5.0F, -6.0F, -1.0F, 10.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(50, 775).method_32098(-5.0F, -8.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(9, 773).method_32098(-3.0F, -10.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(48, 773).method_32098(-3.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(15.0F, 12.0F, 21.0F));

		// Supports six to ten repeat those z positions at x -10, with the narrowing bars pushed
		// toward negative x to mirror the other side.
		supporti.method_32117("supporto6", class_5606.method_32108().method_32101(1, 774).method_32098(-14.0F, -2.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(191, 773).method_32098(-12.0F, -4.0F, -1.0F, 18.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(8, 775).method_32098(-10.0F, -6.0F, -1.0F, 10.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(50, 775).method_32098(-8.0F, -8.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(9, 773).method_32098(-6.0F, -10.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(48, 773).method_32098(-4.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-10.0F, 12.0F, -19.0F));

		supporti.method_32117("supporto7", class_5606.method_32108().method_32101(1, 774).method_32098(-14.0F, -2.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(191, 773).method_32098(-12.0F, -4.0F, -1.0F, 18.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(8, 775).method_32098(-10.0F, -6.0F, -1.0F, 10.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(50, 775).method_32098(-8.0F, -8.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(9, 773).method_32098(-6.0F, -10.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(48, 773).method_32098(-4.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-10.0F, 12.0F, -9.0F));

		supporti.method_32117("supporto8", class_5606.method_32108().method_32101(1, 774).method_32098(-14.0F, -2.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(191, 773).method_32098(-12.0F, -4.0F, -1.0F, 18.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(8, 775).method_32098(-10.0F, -6.0F, -1.0F, 10.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(50, 775).method_32098(-8.0F, -8.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(9, 773).method_32098(-6.0F, -10.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(48, 773).method_32098(-4.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-10.0F, 12.0F, 1.0F));

		supporti.method_32117("supporto9", class_5606.method_32108().method_32101(1, 774).method_32098(-14.0F, -2.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(191, 773).method_32098(-12.0F, -4.0F, -1.0F, 18.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(8, 775).method_32098(-10.0F, -6.0F, -1.0F, 10.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(50, 775).method_32098(-8.0F, -8.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(9, 773).method_32098(-6.0F, -10.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(48, 773).method_32098(-4.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-10.0F, 12.0F, 11.0F));

		supporti.method_32117("supporto10", class_5606.method_32108().method_32101(1, 774).method_32098(-14.0F, -2.0F, -1.0F, 23.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(191, 773).method_32098(-12.0F, -4.0F, -1.0F, 18.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(8, 775).method_32098(-10.0F, -6.0F, -1.0F, 10.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(50, 775).method_32098(-8.0F, -8.0F, -1.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(9, 773).method_32098(-6.0F, -10.0F, -1.0F, 4.0F, 2.0F, 2.0F, new class_5605(0.0F))
		.method_32101(48, 773).method_32098(-4.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-10.0F, 12.0F, 21.0F));
		// The texture offsets above are laid out on a sheet of this size, and UVs are scaled by
		// it, so changing either number shifts every texture.
		return class_5607.method_32110(meshdefinition, 1856, 784);
	}

	/**
	 * Only stores the values. They reach the model when method_2819 next runs.
	 */
	public void setRollPitch(float roll, float pitch) {
		this.roll = roll;
		this.pitch = pitch;
	}

	/**
	 * Recomputes all pose and visibility state from the entity and the stored tilt on every call.
	 * Each visibility flag is set on both branches, so nothing from an earlier call leaks into
	 * this one.
	 */
	@Override
	public void method_2819(SailboatEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		
		// x rotation on the root applies pitch and z rotation applies roll to every part at once.
		// The rudder line that follows turns the entity's rudder angle from degrees to radians
		// using π/180 and applies it as y rotation.
		all.field_3654 = pitch;
		all.field_3674 = roll;
		
		
		/// timone e vele
		timone.field_3675 = entity.getRudderAngle()*0.017453292F;
		
		// Opening is read as a percentage with its sign dropped, so -50 and 50 both give p = 0.5.
		// t is then p degrees in radians; for example, 50 gives t ≈ 0.00873, and band six gets
		// t*25 ≈ 0.218 rad (12.5°).
		float p = Math.abs(entity.getopenSail() / 100.0F);
		float t = p *0.017453292F;
		
		// Bands step 5° apart per unit of p. At p = 0 every band folds onto fase_prima; at p = 1
		// they spread to 25°.
		fase_seconda.field_3654 =  t * 5F;
		fase_terza.field_3654 =  t * 10F;
		fase_quarta.field_3654 =  t * 15F;
		
		fase_quinta.field_3654 =  t * 20F;
		// The wide band five follows band five exactly, so it lines up with it whenever it is
		// shown.
		fase_quinta_larga.field_3654 =  t * 20F;
		
		fase_sesta.field_3654 =  t * 25F;
		// The support and both extra band-six pieces share band six's angle, which keeps the rods
		// and fillers attached to it.
		supporto_vela.field_3654 =  t * 25F;
		fase_sesta_larga.field_3654 =  t * 25F;
		fase_sesta_media.field_3654 =  t * 25F;
		
		// The float p widens to double here. 20/100F is 0.2F, slightly above the double 0.2, so an
		// opening of exactly 20 already counts; 40, 60 and 80 behave the same way against their
		// thresholds.
		if (p >= 0.2) {
			raccordo5.field_3665 = false;
		}else {
			raccordo5.field_3665 = true;
		}
		
		// From 0.4, the second rod segment and the wide band-six filler are hidden. Below 0.2, all
		// four segments are visible.
		if (p >= 0.4) {
			raccordo10.field_3665 = false;
			fase_sesta_larga.field_3665 = false;
		}else {
			raccordo10.field_3665 = true;
			fase_sesta_larga.field_3665 = true;
		}
		
		// From 0.6, segment raccordo15 and the wide band five are hidden.
		if (p >= 0.6) {
			raccordo15.field_3665 = false;
			fase_quinta_larga.field_3665 = false;
		}else {
			raccordo15.field_3665 = true;
			fase_quinta_larga.field_3665 = true;
		}
		
		// From 0.8, the last segment and the middle band-six filler are hidden, so at full opening
		// only cube_r1's 22-long rods remain.
		if (p >= 0.8) {
			raccordo20.field_3665 = false;
			fase_sesta_media.field_3665 = false;
		}else {
			raccordo20.field_3665 = true;
			fase_sesta_media.field_3665 = true;
		}
		
		// Construction stages add parts cumulatively: step 2 shows keel and rim, 3 adds deck and
		// hull, 4 adds mast and rudder, and 5 adds rigging and the sail. At step 3, for example,
		// keel, rim, deck, hull and supports are visible.
		int step = entity.getStep();
		
		//Custruction
		if(step >= 5 && !entity.getConstructionStatus()) {
			// Supports are hidden only once the step is at least 5 and the construction flag is
			// false; below step 5 they always show.
			supporti.field_3665 = false;
        }else {
        	supporti.field_3665 = true;
        }
		
		//Sinked
		if(step >= 5 && !entity.getSinkedStatus()) {
			// The sail shows only when fully built and not sunk. Hiding vela also hides the bands
			// and rods, whatever flags were set above.
			vela.field_3665 = true;
        }else {
        	vela.field_3665 = false;
        }
		
		//Cime
		if(step >= 5) {
			// Rigging depends only on the step, so it stays visible even when a sunk boat's sail
			// is hidden.
			cime.field_3665 = true;
			
        }else {
        	cime.field_3665 = false;
        }
		
		//Albero and timone
		if(step >= 4) {
			timone.field_3665 = true;
			albero.field_3665 = true;
        }else {
        	timone.field_3665 = false;
        	albero.field_3665 = false;
        }
		
		//Ponte e scafo
		if(step >= 3) {
			ponte.field_3665 = true;
			scafo.field_3665 = true;
        }else {
        	ponte.field_3665 = false;
        	scafo.field_3665 = false;
        }
		
		//Chiglia e bordo
		if(step >= 2) {
			chiglia.field_3665 = true;
			bordo.field_3665 = true;
        }else {
        	chiglia.field_3665 = false;
        	bordo.field_3665 = false;
        }

	}

	/**
	 * Draws the whole boat through the root. Hidden parts are skipped along with their subtrees,
	 * and light, overlay and color are passed down unchanged.
	 */
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		all.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
