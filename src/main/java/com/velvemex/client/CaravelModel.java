/*
 * Client-side model for CaravelEntity. createBodyLayer declares a tree of named parts, and the
 * constructor fetches the same names from the baked root into fields, so the two must list
 * identical names under identical parents. Each frame, method_2819 poses the parts from entity
 * state: it tilts the whole ship, fans the sail segments, and hides rope parts as the sail
 * fraction grows. It then gates part groups by getStep() and the sunk status and, when enable_lod
 * is set, drops detail by squared camera distance against lod_module. setRollPitch only stores the
 * tilt, so it has to run before method_2819 for that frame to see it. method_2828 draws from "all"
 * alone, so every part reaches the screen as a descendant, and a part whose visibility flag is
 * false takes its whole subtree with it.
 */
package com.velvemex.client;

import com.velvemex.VelveMex;
import com.velvemex.entities.caravel.CaravelEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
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
 * Modello della Caravella
 * Client-only model for the caravel entity. Server-side code must not reference this class.
 */
@Environment(EnvType.CLIENT)
public class CaravelModel extends class_583<CaravelEntity> {

    /**
     * Each field is filled once in the constructor and never reassigned. Under "all" sit scafo,
     * bordo, bordo2, albero, chiglia, the three vela_* groups, timone, cime, supporti and
     * supporti2, and a flag set on any inner node reaches its whole subtree.
     */
    private final class_630 all, scafo, rialzo, ponte, farlod_ponte, lod_ponte, bordo, lod_bordo, bordo2, albero,
            lod_cesto, farlod_cesto, chiglia, lod_chiglia, vela_anteriore, asse_anteriore, fasi_anteriori,
            fase1_5, fase3, lod_fa, fase4_5, fase6, fase7_5, fase9, fase10_5, fase12, fase13_5,
            fase15, fase16_5, fase18, fase19_5, fase21, fase22_5, toppa, fase24, fase25_5, fase27, fase28_5,
            fase30, fase31_5, fase33, fase34_5, fase36, fase37_5, fase39, farlod_fa, fase40, fase40bis,
            vela_media, asse_medio, fasi_medie, mfase1_5, mfase3, lod_fm, mfase4_5, mfase6, mfase7_5, mfase9,
            mfase10_5, mfase12, mfase13_5, mfase15, mfase16_5, mfase18, mfase19_5, mfase21, mfase22_5,
            mfase24, mfase25_5, mfase27, mfase28_5, mfase30, mfase31_5, mfase33, mfase34_5, mfase36,
            mfase37_5, mfase39, farlod_fm, mfase40, mfase40bis,
            vela_posteriore, asse_posteriore, fasi_posteriori, lod_fp, pfase4_5, pfase6, pfase7_5, pfase9,
            pfase10_5, pfase12, pfase13_5, pfase15, pfase16_5, pfase18, pfase19_5, pfase21, pfase22_5,
            pfase24, pfase25_5, pfase27, pfase28_5, pfase30, pfase31_5, pfase33, pfase34_5, pfase36,
            pfase37_5, pfase39, pfase1_5, pfase3, farlod_fp, pfase40, pfase40bis,
            timone, cime, raccordo, r0, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13,
            r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25,
            mraccordo, mr0, mr1, mr2, mr3, mr4, mr5, mr6, mr7, mr8, mr9, mr10, mr11, mr12, mr13, mr14,
            mr15, mr16, mr17, mr18, mr19, mr20,
            araccordo, ar0, ar1, ar2, ar3, ar4, ar5, ar6, ar7, ar8, ar9, ar10, ar11, ar12, ar13, ar14, ar15,
            ar16, ar17, ar18, supporti, supporti2;

    /**
     * Tilt that method_2819 copies onto "all", in radians because it goes into the rotation fields
     * unconverted. Both stay 0 until setRollPitch is first called, so an unset model draws level.
     */
    private float roll, pitch;

    /**
     * Read from the shared config on every call rather than cached, so a change to lod_module
     * takes effect on the next method_2819. The value is a distance in blocks that getLodSQ
     * squares for comparison with squared camera distance.
     */
    public int getLodModule() {
        return VelveMex.CONFIG.lod_module;
    }

    /**
     * Squared so method_2819 can compare against squared camera distance without a square root;
     * lod_module 64 gives 4096, so "far" starts beyond 64 blocks. The product is int arithmetic
     * and method_2819 multiplies it again by 2 and by 4, so the tiers hold only while 4 ×
     * lod_module² fits an int, that is for lod_module up to 23170.
     */
    private int getLodSQ() {
        return getLodModule() * getLodModule();
    }

    /**
     * Fetches every part by the name and parent that createBodyLayer gave it. Each lookup runs on
     * a field set just before it, so a parent must be fetched before its children. A name or
     * parent that differs from createBodyLayer makes the lookup fail here, while the model is
     * built, not later at draw time.
     */
    public CaravelModel(class_630 root) {
        // "all" is the root's only child and the start of every later lookup. method_2828 also
        // draws the whole model through it.
        this.all = root.method_32086("all");
        this.scafo = this.all.method_32086("scafo");
        this.rialzo = this.scafo.method_32086("rialzo");
        this.ponte = this.scafo.method_32086("ponte");
        this.farlod_ponte = this.ponte.method_32086("farlod_ponte");
        this.lod_ponte = this.ponte.method_32086("lod_ponte");
        this.bordo = this.all.method_32086("bordo");
        this.lod_bordo = this.bordo.method_32086("lod_bordo");
        this.bordo2 = this.all.method_32086("bordo2");
        this.albero = this.all.method_32086("albero");
        this.lod_cesto = this.albero.method_32086("lod_cesto");
        this.farlod_cesto = this.albero.method_32086("farlod_cesto");
        this.chiglia = this.all.method_32086("chiglia");
        this.lod_chiglia = this.chiglia.method_32086("lod_chiglia");
        this.vela_anteriore = this.all.method_32086("vela_anteriore");
        this.asse_anteriore = this.vela_anteriore.method_32086("asse_anteriore");
        this.fasi_anteriori = this.vela_anteriore.method_32086("fasi_anteriori");
        // fase1_5 and fase3 hang from fasi_anteriori itself, outside lod_fa, so the sail LOD that
        // hides lod_fa leaves these two drawn.
        this.fase1_5 = this.fasi_anteriori.method_32086("fase1_5");
        this.fase3 = this.fasi_anteriori.method_32086("fase3");
        // lod_fa is only a grouping node: method_2819 never rotates it and only toggles its flag,
        // which shows or hides fase4_5 through fase39 together.
        this.lod_fa = this.fasi_anteriori.method_32086("lod_fa");
        this.fase4_5 = this.lod_fa.method_32086("fase4_5");
        this.fase6 = this.lod_fa.method_32086("fase6");
        this.fase7_5 = this.lod_fa.method_32086("fase7_5");
        this.fase9 = this.lod_fa.method_32086("fase9");
        this.fase10_5 = this.lod_fa.method_32086("fase10_5");
        this.fase12 = this.lod_fa.method_32086("fase12");
        this.fase13_5 = this.lod_fa.method_32086("fase13_5");
        this.fase15 = this.lod_fa.method_32086("fase15");
        this.fase16_5 = this.lod_fa.method_32086("fase16_5");
        this.fase18 = this.lod_fa.method_32086("fase18");
        this.fase19_5 = this.lod_fa.method_32086("fase19_5");
        this.fase21 = this.lod_fa.method_32086("fase21");
        this.fase22_5 = this.lod_fa.method_32086("fase22_5");
        // toppa is the only part nested under a sail segment. It gets no rotation of its own, so
        // it turns with fase22_5 and is hidden whenever fase22_5 or lod_fa is hidden.
        this.toppa = this.fase22_5.method_32086("toppa");
        this.fase24 = this.lod_fa.method_32086("fase24");
        this.fase25_5 = this.lod_fa.method_32086("fase25_5");
        this.fase27 = this.lod_fa.method_32086("fase27");
        this.fase28_5 = this.lod_fa.method_32086("fase28_5");
        this.fase30 = this.lod_fa.method_32086("fase30");
        this.fase31_5 = this.lod_fa.method_32086("fase31_5");
        this.fase33 = this.lod_fa.method_32086("fase33");
        this.fase34_5 = this.lod_fa.method_32086("fase34_5");
        this.fase36 = this.lod_fa.method_32086("fase36");
        this.fase37_5 = this.lod_fa.method_32086("fase37_5");
        this.fase39 = this.lod_fa.method_32086("fase39");
        // farlod_fa holds only fase40 and fase40bis, the two segments driven by factor 40, so the
        // farther sail tier can drop them separately from lod_fa.
        this.farlod_fa = this.fasi_anteriori.method_32086("farlod_fa");
        this.fase40 = this.farlod_fa.method_32086("fase40");
        this.fase40bis = this.farlod_fa.method_32086("fase40bis");
        // The middle group repeats the front layout with an m prefix: mfase1_5 and mfase3 under
        // fasi_medie, the middle segments under lod_fm, and mfase40 and mfase40bis under
        // farlod_fm. It has no counterpart of toppa.
        this.vela_media = this.all.method_32086("vela_media");
        this.asse_medio = this.vela_media.method_32086("asse_medio");
        this.fasi_medie = this.vela_media.method_32086("fasi_medie");
        this.mfase1_5 = this.fasi_medie.method_32086("mfase1_5");
        this.mfase3 = this.fasi_medie.method_32086("mfase3");
        this.lod_fm = this.fasi_medie.method_32086("lod_fm");
        this.mfase4_5 = this.lod_fm.method_32086("mfase4_5");
        this.mfase6 = this.lod_fm.method_32086("mfase6");
        this.mfase7_5 = this.lod_fm.method_32086("mfase7_5");
        this.mfase9 = this.lod_fm.method_32086("mfase9");
        this.mfase10_5 = this.lod_fm.method_32086("mfase10_5");
        this.mfase12 = this.lod_fm.method_32086("mfase12");
        this.mfase13_5 = this.lod_fm.method_32086("mfase13_5");
        this.mfase15 = this.lod_fm.method_32086("mfase15");
        this.mfase16_5 = this.lod_fm.method_32086("mfase16_5");
        this.mfase18 = this.lod_fm.method_32086("mfase18");
        this.mfase19_5 = this.lod_fm.method_32086("mfase19_5");
        this.mfase21 = this.lod_fm.method_32086("mfase21");
        this.mfase22_5 = this.lod_fm.method_32086("mfase22_5");
        this.mfase24 = this.lod_fm.method_32086("mfase24");
        this.mfase25_5 = this.lod_fm.method_32086("mfase25_5");
        this.mfase27 = this.lod_fm.method_32086("mfase27");
        this.mfase28_5 = this.lod_fm.method_32086("mfase28_5");
        this.mfase30 = this.lod_fm.method_32086("mfase30");
        this.mfase31_5 = this.lod_fm.method_32086("mfase31_5");
        this.mfase33 = this.lod_fm.method_32086("mfase33");
        this.mfase34_5 = this.lod_fm.method_32086("mfase34_5");
        this.mfase36 = this.lod_fm.method_32086("mfase36");
        this.mfase37_5 = this.lod_fm.method_32086("mfase37_5");
        this.mfase39 = this.lod_fm.method_32086("mfase39");
        this.farlod_fm = this.fasi_medie.method_32086("farlod_fm");
        this.mfase40 = this.farlod_fm.method_32086("mfase40");
        this.mfase40bis = this.farlod_fm.method_32086("mfase40bis");
        // The rear group repeats the same layout with a p prefix and also has no counterpart of
        // toppa.
        this.vela_posteriore = this.all.method_32086("vela_posteriore");
        this.asse_posteriore = this.vela_posteriore.method_32086("asse_posteriore");
        this.fasi_posteriori = this.vela_posteriore.method_32086("fasi_posteriori");
        this.lod_fp = this.fasi_posteriori.method_32086("lod_fp");
        this.pfase4_5 = this.lod_fp.method_32086("pfase4_5");
        this.pfase6 = this.lod_fp.method_32086("pfase6");
        this.pfase7_5 = this.lod_fp.method_32086("pfase7_5");
        this.pfase9 = this.lod_fp.method_32086("pfase9");
        this.pfase10_5 = this.lod_fp.method_32086("pfase10_5");
        this.pfase12 = this.lod_fp.method_32086("pfase12");
        this.pfase13_5 = this.lod_fp.method_32086("pfase13_5");
        this.pfase15 = this.lod_fp.method_32086("pfase15");
        this.pfase16_5 = this.lod_fp.method_32086("pfase16_5");
        this.pfase18 = this.lod_fp.method_32086("pfase18");
        this.pfase19_5 = this.lod_fp.method_32086("pfase19_5");
        this.pfase21 = this.lod_fp.method_32086("pfase21");
        this.pfase22_5 = this.lod_fp.method_32086("pfase22_5");
        this.pfase24 = this.lod_fp.method_32086("pfase24");
        this.pfase25_5 = this.lod_fp.method_32086("pfase25_5");
        this.pfase27 = this.lod_fp.method_32086("pfase27");
        this.pfase28_5 = this.lod_fp.method_32086("pfase28_5");
        this.pfase30 = this.lod_fp.method_32086("pfase30");
        this.pfase31_5 = this.lod_fp.method_32086("pfase31_5");
        this.pfase33 = this.lod_fp.method_32086("pfase33");
        this.pfase34_5 = this.lod_fp.method_32086("pfase34_5");
        this.pfase36 = this.lod_fp.method_32086("pfase36");
        this.pfase37_5 = this.lod_fp.method_32086("pfase37_5");
        this.pfase39 = this.lod_fp.method_32086("pfase39");
        // pfase1_5 and pfase3 are fetched after the lod_fp children. Lookups go by name, so
        // sibling order is free as long as a parent comes before its children.
        this.pfase1_5 = this.fasi_posteriori.method_32086("pfase1_5");
        this.pfase3 = this.fasi_posteriori.method_32086("pfase3");
        this.farlod_fp = this.fasi_posteriori.method_32086("farlod_fp");
        this.pfase40 = this.farlod_fp.method_32086("pfase40");
        this.pfase40bis = this.farlod_fp.method_32086("pfase40bis");
        // timone hangs straight from "all" and turns by the rudder angle in method_2819, about the
        // same zero pivot as every other part.
        this.timone = this.all.method_32086("timone");
        // cime groups three rope sets: raccordo (r0 to r25), mraccordo (mr0 to mr20) and araccordo
        // (ar0 to ar18). cime is toggled by construction step and distance, and each leaf by the
        // sail fraction.
        this.cime = this.all.method_32086("cime");
        this.raccordo = this.cime.method_32086("raccordo");
        this.r0 = this.raccordo.method_32086("r0");
        this.r1 = this.raccordo.method_32086("r1");
        this.r2 = this.raccordo.method_32086("r2");
        this.r3 = this.raccordo.method_32086("r3");
        this.r4 = this.raccordo.method_32086("r4");
        this.r5 = this.raccordo.method_32086("r5");
        this.r6 = this.raccordo.method_32086("r6");
        this.r7 = this.raccordo.method_32086("r7");
        this.r8 = this.raccordo.method_32086("r8");
        this.r9 = this.raccordo.method_32086("r9");
        this.r10 = this.raccordo.method_32086("r10");
        this.r11 = this.raccordo.method_32086("r11");
        this.r12 = this.raccordo.method_32086("r12");
        this.r13 = this.raccordo.method_32086("r13");
        this.r14 = this.raccordo.method_32086("r14");
        this.r15 = this.raccordo.method_32086("r15");
        this.r16 = this.raccordo.method_32086("r16");
        this.r17 = this.raccordo.method_32086("r17");
        this.r18 = this.raccordo.method_32086("r18");
        this.r19 = this.raccordo.method_32086("r19");
        this.r20 = this.raccordo.method_32086("r20");
        this.r21 = this.raccordo.method_32086("r21");
        this.r22 = this.raccordo.method_32086("r22");
        this.r23 = this.raccordo.method_32086("r23");
        this.r24 = this.raccordo.method_32086("r24");
        this.r25 = this.raccordo.method_32086("r25");
        this.mraccordo = this.cime.method_32086("mraccordo");
        this.mr0 = this.mraccordo.method_32086("mr0");
        this.mr1 = this.mraccordo.method_32086("mr1");
        this.mr2 = this.mraccordo.method_32086("mr2");
        this.mr3 = this.mraccordo.method_32086("mr3");
        this.mr4 = this.mraccordo.method_32086("mr4");
        this.mr5 = this.mraccordo.method_32086("mr5");
        this.mr6 = this.mraccordo.method_32086("mr6");
        this.mr7 = this.mraccordo.method_32086("mr7");
        this.mr8 = this.mraccordo.method_32086("mr8");
        this.mr9 = this.mraccordo.method_32086("mr9");
        this.mr10 = this.mraccordo.method_32086("mr10");
        this.mr11 = this.mraccordo.method_32086("mr11");
        this.mr12 = this.mraccordo.method_32086("mr12");
        this.mr13 = this.mraccordo.method_32086("mr13");
        this.mr14 = this.mraccordo.method_32086("mr14");
        this.mr15 = this.mraccordo.method_32086("mr15");
        this.mr16 = this.mraccordo.method_32086("mr16");
        this.mr17 = this.mraccordo.method_32086("mr17");
        this.mr18 = this.mraccordo.method_32086("mr18");
        this.mr19 = this.mraccordo.method_32086("mr19");
        this.mr20 = this.mraccordo.method_32086("mr20");
        this.araccordo = this.cime.method_32086("araccordo");
        this.ar0 = this.araccordo.method_32086("ar0");
        this.ar1 = this.araccordo.method_32086("ar1");
        this.ar2 = this.araccordo.method_32086("ar2");
        this.ar3 = this.araccordo.method_32086("ar3");
        this.ar4 = this.araccordo.method_32086("ar4");
        this.ar5 = this.araccordo.method_32086("ar5");
        this.ar6 = this.araccordo.method_32086("ar6");
        this.ar7 = this.araccordo.method_32086("ar7");
        this.ar8 = this.araccordo.method_32086("ar8");
        this.ar9 = this.araccordo.method_32086("ar9");
        this.ar10 = this.araccordo.method_32086("ar10");
        this.ar11 = this.araccordo.method_32086("ar11");
        this.ar12 = this.araccordo.method_32086("ar12");
        this.ar13 = this.araccordo.method_32086("ar13");
        this.ar14 = this.araccordo.method_32086("ar14");
        this.ar15 = this.araccordo.method_32086("ar15");
        this.ar16 = this.araccordo.method_32086("ar16");
        this.ar17 = this.araccordo.method_32086("ar17");
        this.ar18 = this.araccordo.method_32086("ar18");
        // supporti and supporti2 sit directly under "all" and are toggled only by getStep() and
        // getConstructionStatus(), never by distance.
        this.supporti = this.all.method_32086("supporti");
        this.supporti2 = this.all.method_32086("supporti2");
    }

    /**
     * Declares the part tree the constructor looks up, every part under the parent it is looked
     * up from. The caravel's geometry is missing art, so the parts hold no cuboids; the texture
     * is the shared 1856×784 ship atlas.
     */
    public static class_5607 createBodyLayer() {
        // Builds the same tree the constructor walks. method_32117 returns the new child's
        // definition, so a variable is kept only for parts that receive children of their own.
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();
        // Every part pose in this tree is a zero offset, so all pivots fall on the root origin.
        // Each rotation set in method_2819 therefore turns its part about that single point.
        class_5610 all = partdefinition.method_32117("all", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 scafo = all.method_32117("scafo", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // As a child of scafo, rialzo is drawn only from step 3 on, whatever its own flag says.
        scafo.method_32117("rialzo", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 ponte = scafo.method_32117("ponte", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // farlod_ponte and lod_ponte are separate children so method_2819 can drop them at
        // different tiers: lod_ponte beyond "far", farlod_ponte beyond "veryFar".
        ponte.method_32117("farlod_ponte", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        ponte.method_32117("lod_ponte", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 bordo = all.method_32117("bordo", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        bordo.method_32117("lod_bordo", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // bordo2 is a sibling of bordo rather than its child, so hiding it for distance leaves
        // bordo and lod_bordo in place.
        all.method_32117("bordo2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 albero = all.method_32117("albero", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // lod_cesto is hidden beyond "veryFar" and farlod_cesto beyond "remote", while their
        // parent albero follows step 4.
        albero.method_32117("lod_cesto", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        albero.method_32117("farlod_cesto", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 chiglia = all.method_32117("chiglia", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        chiglia.method_32117("lod_chiglia", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 vela_anteriore = all.method_32117("vela_anteriore", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        vela_anteriore.method_32117("asse_anteriore", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 fasi_anteriori = vela_anteriore.method_32117("fasi_anteriori", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        fasi_anteriori.method_32117("fase1_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        fasi_anteriori.method_32117("fase3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The segments with factors 4.5 to 39 are declared under lod_fa so that one flag controls
        // them all.
        class_5610 lod_fa = fasi_anteriori.method_32117("lod_fa", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase4_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase6", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase7_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase9", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase10_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase12", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase13_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase15", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase16_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase18", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase19_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase21", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Kept in a variable only because toppa is added beneath it; the other segments are
        // leaves, so their returned definitions are dropped.
        class_5610 fase22_5 = lod_fa.method_32117("fase22_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        fase22_5.method_32117("toppa", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase24", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase25_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase27", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase28_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase30", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase31_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase33", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase34_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase36", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase37_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fa.method_32117("fase39", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // fase40 and fase40bis go under a separate node so the "veryFar" tier can remove them
        // apart from lod_fa.
        class_5610 farlod_fa = fasi_anteriori.method_32117("farlod_fa", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        farlod_fa.method_32117("fase40", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        farlod_fa.method_32117("fase40bis", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 vela_media = all.method_32117("vela_media", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        vela_media.method_32117("asse_medio", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 fasi_medie = vela_media.method_32117("fasi_medie", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        fasi_medie.method_32117("mfase1_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        fasi_medie.method_32117("mfase3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 lod_fm = fasi_medie.method_32117("lod_fm", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase4_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase6", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase7_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase9", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase10_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase12", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase13_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase15", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase16_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase18", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase19_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase21", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase22_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase24", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase25_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase27", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase28_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase30", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase31_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase33", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase34_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase36", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase37_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fm.method_32117("mfase39", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 farlod_fm = fasi_medie.method_32117("farlod_fm", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        farlod_fm.method_32117("mfase40", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        farlod_fm.method_32117("mfase40bis", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 vela_posteriore = all.method_32117("vela_posteriore", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        vela_posteriore.method_32117("asse_posteriore", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 fasi_posteriori = vela_posteriore.method_32117("fasi_posteriori", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Here lod_fp is added before pfase1_5 and pfase3, unlike the front and middle groups. The
        // constructor looks parts up by name, so this order does not affect it.
        class_5610 lod_fp = fasi_posteriori.method_32117("lod_fp", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase4_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase6", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase7_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase9", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase10_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase12", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase13_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase15", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase16_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase18", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase19_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase21", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase22_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase24", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase25_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase27", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase28_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase30", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase31_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase33", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase34_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase36", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase37_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        lod_fp.method_32117("pfase39", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        fasi_posteriori.method_32117("pfase1_5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        fasi_posteriori.method_32117("pfase3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 farlod_fp = fasi_posteriori.method_32117("farlod_fp", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        farlod_fp.method_32117("pfase40", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        farlod_fp.method_32117("pfase40bis", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        all.method_32117("timone", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // The rope sets are declared under cime so that one flag, cleared at remote distance,
        // before step 5 or when sunk, removes all 66 rope parts at once.
        class_5610 cime = all.method_32117("cime", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 raccordo = cime.method_32117("raccordo", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r0", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r1", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r4", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r6", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r7", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r8", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r9", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r10", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r11", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r12", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r13", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r14", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r15", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r16", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r17", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r18", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r19", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r20", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r21", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r22", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r23", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r24", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        raccordo.method_32117("r25", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 mraccordo = cime.method_32117("mraccordo", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr0", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr1", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr4", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr6", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr7", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr8", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr9", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr10", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr11", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr12", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr13", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr14", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr15", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr16", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr17", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr18", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr19", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        mraccordo.method_32117("mr20", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        class_5610 araccordo = cime.method_32117("araccordo", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar0", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar1", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar3", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar4", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar5", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar6", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar7", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar8", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar9", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar10", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar11", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar12", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar13", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar14", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar15", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar16", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar17", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        araccordo.method_32117("ar18", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // Declared last and straight under "all", so no group flag above them except "all" itself
        // can hide them.
        all.method_32117("supporti", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        all.method_32117("supporti2", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        return class_5607.method_32110(meshdefinition, 1856, 784);
    }

    /**
     * Stores the values only; method_2819 copies them onto "all".
     */
    public void setRollPitch(float roll, float pitch) {
        // The values live on the model, not on the entity, and each call overwrites the last pair.
        // The caller has to set them before each method_2819 for the entity being posed, or that
        // entity draws with the pair set last.
        this.roll = roll;
        this.pitch = pitch;
    }

    /**
     * Poses the model for one entity: tilt and rudder first, then sail angles and rope flags from
     * the sail fraction, then construction-step flags, then distance LOD. Later blocks overwrite
     * flags set by earlier ones, so this order decides the result. The rudder line turns
     * getRudderAngle() from degrees into yaw on timone, so 30 becomes about 0.5236 rad.
     */
    @Override
    public void method_2819(CaravelEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Flags persist on the parts between calls, so every flag the LOD block can clear is set
        // true first. Without this, a part hidden while far away would stay hidden once the camera
        // comes back or enable_lod is turned off. The step and LOD blocks below may clear them
        // again.
        lod_fa.field_3665 = true;
        lod_fm.field_3665 = true;
        lod_fp.field_3665 = true;
        cime.field_3665 = true;
        farlod_fa.field_3665 = true;
        farlod_fm.field_3665 = true;
        farlod_fp.field_3665 = true;
        bordo2.field_3665 = true;
        lod_bordo.field_3665 = true;
        lod_chiglia.field_3665 = true;
        lod_ponte.field_3665 = true;
        farlod_ponte.field_3665 = true;
        rialzo.field_3665 = true;
        lod_cesto.field_3665 = true;
        timone.field_3665 = true;
        farlod_cesto.field_3665 = true;

        // intera barca
        all.field_3654 = pitch;
        // pitch goes to the x rotation and roll to the z rotation of "all", so the whole ship and
        // every part under it tilt together about the zero pivot.
        all.field_3674 = roll;
        
        // timone
        timone.field_3675 = entity.getRudderAngle() * 0.01745329238474369f;

        // calcolo percentuale
		float p = Math.abs(entity.getopenSail() / 100.0f);
        // p is the sail fraction: getopenSail() over 100 with the sign dropped, so 50 and -50 both
        // give 0.5. Nothing clamps it, so values past 100 push p over 1 and the sails open
        // further. t is p degrees in radians, since 0.01745329 is π/180, so t × -k is a negative x
        // rotation of k·p degrees.
        float t = p * 0.01745329238474369f;


        // calcolo apertura vele
        fase1_5.field_3654 = -1.5f * 0.01745329238474369f;
        // fase1_5 above is fixed at -1.5 degrees whatever p is. Math.min keeps the more negative
        // angle, so each segment holds at least 3 degrees and moves past that only once k·p
        // exceeds 3, which leaves fase3 at -3° for every p up to 1. Example at p = 0.5: fase9 gets
        // min(-4.5°, -3°) = -4.5°, and fase4_5 gets min(-2.25°, -3°) = -3°.
        fase3.field_3654 = Math.min(t * -3.0f, -3.0f * 0.01745329238474369f);
        fase4_5.field_3654 = Math.min(t * -4.5f, -3.0f * 0.01745329238474369f);
        fase6.field_3654 = Math.min(t * -6.0f, -3.0f * 0.01745329238474369f);
        fase7_5.field_3654 = Math.min(t * -7.5f, -3.0f * 0.01745329238474369f);
        fase9.field_3654 = Math.min(t * -9.0f, -3.0f * 0.01745329238474369f);
        fase10_5.field_3654 = Math.min(t * -10.5f, -3.0f * 0.01745329238474369f);
        fase12.field_3654 = Math.min(t * -12.0f, -3.0f * 0.01745329238474369f);
        fase13_5.field_3654 = Math.min(t * -13.5f, -3.0f * 0.01745329238474369f);
        fase15.field_3654 = Math.min(t * -15.0f, -3.0f * 0.01745329238474369f);
        fase16_5.field_3654 = Math.min(t * -16.5f, -3.0f * 0.01745329238474369f);
        fase18.field_3654 = Math.min(t * -18.0f, -3.0f * 0.01745329238474369f);
        fase19_5.field_3654 = Math.min(t * -19.5f, -3.0f * 0.01745329238474369f);
        fase21.field_3654 = Math.min(t * -21.0f, -3.0f * 0.01745329238474369f);
        fase22_5.field_3654 = Math.min(t * -22.5f, -3.0f * 0.01745329238474369f);
        fase24.field_3654 = Math.min(t * -24.0f, -3.0f * 0.01745329238474369f);
        fase25_5.field_3654 = Math.min(t * -25.5f, -3.0f * 0.01745329238474369f);
        fase27.field_3654 = Math.min(t * -27.0f, -3.0f * 0.01745329238474369f);
        fase28_5.field_3654 = Math.min(t * -28.5f, -3.0f * 0.01745329238474369f);
        fase30.field_3654 = Math.min(t * -30.0f, -3.0f * 0.01745329238474369f);
        fase31_5.field_3654 = Math.min(t * -31.5f, -3.0f * 0.01745329238474369f);
        fase33.field_3654 = Math.min(t * -33.0f, -3.0f * 0.01745329238474369f);
        fase34_5.field_3654 = Math.min(t * -34.5f, -3.0f * 0.01745329238474369f);
        fase36.field_3654 = Math.min(t * -36.0f, -3.0f * 0.01745329238474369f);
        fase37_5.field_3654 = Math.min(t * -37.5f, -3.0f * 0.01745329238474369f);
        fase39.field_3654 = Math.min(t * -39.0f, -3.0f * 0.01745329238474369f);
        // The last two segments use factor 40 with a 4.5 degree floor, so they start moving once p
        // passes 0.1125. At p = 1 they reach -40° while fase39 reaches -39°.
        fase40.field_3654 = Math.min(t * -40.0f, -4.5f * 0.01745329238474369f);
        fase40bis.field_3654 = Math.min(t * -40.0f, -4.5f * 0.01745329238474369f);
        
        // The middle sail uses the same factors and floors as the front one, so for equal p each
        // mfase part matches its fase part exactly. All three sails follow the one p.
        mfase1_5.field_3654 = -1.5f * 0.01745329238474369f;
        mfase3.field_3654 = Math.min(t * -3.0f, -3.0f * 0.01745329238474369f);
        mfase4_5.field_3654 = Math.min(t * -4.5f, -3.0f * 0.01745329238474369f);
        mfase6.field_3654 = Math.min(t * -6.0f, -3.0f * 0.01745329238474369f);
        mfase7_5.field_3654 = Math.min(t * -7.5f, -3.0f * 0.01745329238474369f);
        mfase9.field_3654 = Math.min(t * -9.0f, -3.0f * 0.01745329238474369f);
        mfase10_5.field_3654 = Math.min(t * -10.5f, -3.0f * 0.01745329238474369f);
        mfase12.field_3654 = Math.min(t * -12.0f, -3.0f * 0.01745329238474369f);
        mfase13_5.field_3654 = Math.min(t * -13.5f, -3.0f * 0.01745329238474369f);
        mfase15.field_3654 = Math.min(t * -15.0f, -3.0f * 0.01745329238474369f);
        mfase16_5.field_3654 = Math.min(t * -16.5f, -3.0f * 0.01745329238474369f);
        mfase18.field_3654 = Math.min(t * -18.0f, -3.0f * 0.01745329238474369f);
        mfase19_5.field_3654 = Math.min(t * -19.5f, -3.0f * 0.01745329238474369f);
        mfase21.field_3654 = Math.min(t * -21.0f, -3.0f * 0.01745329238474369f);
        mfase22_5.field_3654 = Math.min(t * -22.5f, -3.0f * 0.01745329238474369f);
        mfase24.field_3654 = Math.min(t * -24.0f, -3.0f * 0.01745329238474369f);
        mfase25_5.field_3654 = Math.min(t * -25.5f, -3.0f * 0.01745329238474369f);
        mfase27.field_3654 = Math.min(t * -27.0f, -3.0f * 0.01745329238474369f);
        mfase28_5.field_3654 = Math.min(t * -28.5f, -3.0f * 0.01745329238474369f);
        mfase30.field_3654 = Math.min(t * -30.0f, -3.0f * 0.01745329238474369f);
        mfase31_5.field_3654 = Math.min(t * -31.5f, -3.0f * 0.01745329238474369f);
        mfase33.field_3654 = Math.min(t * -33.0f, -3.0f * 0.01745329238474369f);
        mfase34_5.field_3654 = Math.min(t * -34.5f, -3.0f * 0.01745329238474369f);
        mfase36.field_3654 = Math.min(t * -36.0f, -3.0f * 0.01745329238474369f);
        mfase37_5.field_3654 = Math.min(t * -37.5f, -3.0f * 0.01745329238474369f);
        mfase39.field_3654 = Math.min(t * -39.0f, -3.0f * 0.01745329238474369f);
        mfase40.field_3654 = Math.min(t * -40.0f, -4.5f * 0.01745329238474369f);
        mfase40bis.field_3654 = Math.min(t * -40.0f, -4.5f * 0.01745329238474369f);
        
        // The rear sail repeats the same table, pfase1_5 included at a fixed -1.5 degrees, so all
        // three sails always show the same opening.
        pfase1_5.field_3654 = -1.5f * 0.01745329238474369f;
        pfase3.field_3654 = Math.min(t * -3.0f, -3.0f * 0.01745329238474369f);
        pfase4_5.field_3654 = Math.min(t * -4.5f, -3.0f * 0.01745329238474369f);
        pfase6.field_3654 = Math.min(t * -6.0f, -3.0f * 0.01745329238474369f);
        pfase7_5.field_3654 = Math.min(t * -7.5f, -3.0f * 0.01745329238474369f);
        pfase9.field_3654 = Math.min(t * -9.0f, -3.0f * 0.01745329238474369f);
        pfase10_5.field_3654 = Math.min(t * -10.5f, -3.0f * 0.01745329238474369f);
        pfase12.field_3654 = Math.min(t * -12.0f, -3.0f * 0.01745329238474369f);
        pfase13_5.field_3654 = Math.min(t * -13.5f, -3.0f * 0.01745329238474369f);
        pfase15.field_3654 = Math.min(t * -15.0f, -3.0f * 0.01745329238474369f);
        pfase16_5.field_3654 = Math.min(t * -16.5f, -3.0f * 0.01745329238474369f);
        pfase18.field_3654 = Math.min(t * -18.0f, -3.0f * 0.01745329238474369f);
        pfase19_5.field_3654 = Math.min(t * -19.5f, -3.0f * 0.01745329238474369f);
        pfase21.field_3654 = Math.min(t * -21.0f, -3.0f * 0.01745329238474369f);
        pfase22_5.field_3654 = Math.min(t * -22.5f, -3.0f * 0.01745329238474369f);
        pfase24.field_3654 = Math.min(t * -24.0f, -3.0f * 0.01745329238474369f);
        pfase25_5.field_3654 = Math.min(t * -25.5f, -3.0f * 0.01745329238474369f);
        pfase27.field_3654 = Math.min(t * -27.0f, -3.0f * 0.01745329238474369f);
        pfase28_5.field_3654 = Math.min(t * -28.5f, -3.0f * 0.01745329238474369f);
        pfase30.field_3654 = Math.min(t * -30.0f, -3.0f * 0.01745329238474369f);
        pfase31_5.field_3654 = Math.min(t * -31.5f, -3.0f * 0.01745329238474369f);
        pfase33.field_3654 = Math.min(t * -33.0f, -3.0f * 0.01745329238474369f);
        pfase34_5.field_3654 = Math.min(t * -34.5f, -3.0f * 0.01745329238474369f);
        pfase36.field_3654 = Math.min(t * -36.0f, -3.0f * 0.01745329238474369f);
        pfase37_5.field_3654 = Math.min(t * -37.5f, -3.0f * 0.01745329238474369f);
        pfase39.field_3654 = Math.min(t * -39.0f, -3.0f * 0.01745329238474369f);
        pfase40.field_3654 = Math.min(t * -40.0f, -4.5f * 0.01745329238474369f);
        pfase40bis.field_3654 = Math.min(t * -40.0f, -4.5f * 0.01745329238474369f);

        // From half open up, fase40bis is hidden and only fase40 stays. Below 0.5 both draw, at
        // identical angles, since they were given the same rotation above. The middle and rear
        // pairs follow the same 0.5 rule.
        if (p >= 0.50f) fase40bis.field_3665 = false;
        else fase40bis.field_3665 = true;

        if (p >= 0.50f) mfase40bis.field_3665 = false;
        else mfase40bis.field_3665 = true;

        if (p >= 0.50f) pfase40bis.field_3665 = false;
        else pfase40bis.field_3665 = true;
        
        // Each raccordo rope is hidden once p reaches its threshold, so ropes drop away one by one
        // as the sail opens. Thresholds run from 0.15 to 0.975, mostly in steps of 0.0375. Example
        // at p = 0.32: r0 to r6 (up to 0.300) are hidden and r7 (0.3375) onward stay; below 0.15
        // all show, and at p = 1 none do.
        if (p >= 0.150f) r0.field_3665 = false;
        else r0.field_3665 = true;
        
        if (p >= 0.175f) r1.field_3665 = false;
        else r1.field_3665 = true;
        
        // r2 and r3 share the threshold 0.1875, so they disappear on the same frame.
        if (p >= 0.1875) r2.field_3665 = false;
        else r2.field_3665 = true;
        
        if (p >= 0.1875f) r3.field_3665 = false;
        else r3.field_3665 = true;
        
        if (p >= 0.225f) r4.field_3665 = false;
        else r4.field_3665 = true;
        
        if (p >= 0.2625f) r5.field_3665 = false;
        else r5.field_3665 = true;
        
        if (p >= 0.300f) r6.field_3665 = false;
        else r6.field_3665 = true;

        if (p >= 0.3375f) r7.field_3665 = false;
        else r7.field_3665 = true;
        
        if (p >= 0.375f) r8.field_3665 = false;
        else r8.field_3665 = true;
        
        if (p >= 0.4125f) r9.field_3665 = false;
        else r9.field_3665 = true;
        
        if (p >= 0.450f) r10.field_3665 = false;
        else r10.field_3665 = true;
        
        if (p >= 0.4875f) r11.field_3665 = false;
        else r11.field_3665 = true;
        
        // r12 and r13 also share one threshold, 0.525, and disappear together.
        if (p >= 0.525f) r12.field_3665 = false;
        else r12.field_3665 = true;
        
        if (p >= 0.525f) r13.field_3665 = false;
        else r13.field_3665 = true;

        if (p >= 0.5625) r14.field_3665 = false;
        else r14.field_3665 = true;
        
        if (p >= 0.600f) r15.field_3665 = false;
        else r15.field_3665 = true;
        
        if (p >= 0.6375) r16.field_3665 = false;
        else r16.field_3665 = true;
        
        if (p >= 0.675f) r17.field_3665 = false;
        else r17.field_3665 = true;
        
        if (p >= 0.7125) r18.field_3665 = false;
        else r18.field_3665 = true;
        
        if (p >= 0.750f) r19.field_3665 = false;
        else r19.field_3665 = true;

        if (p >= 0.7875) r20.field_3665 = false;
        else r20.field_3665 = true;

        if (p >= 0.825f) r21.field_3665 = false;
        else r21.field_3665 = true;

        if (p >= 0.8625) r22.field_3665 = false;
        else r22.field_3665 = true;

        if (p >= 0.900f) r23.field_3665 = false;
        else r23.field_3665 = true;

        if (p >= 0.9375) r24.field_3665 = false;
        else r24.field_3665 = true;

        if (p >= 0.975f) r25.field_3665 = false;
        else r25.field_3665 = true;
        
        
        // The 21 mraccordo thresholds are evenly spaced at 0.15 plus 0.04125 per index, so mr20
        // lands on 0.975; literals such as 0.39749998 are that sum up to float rounding. Example
        // at p = 0.5: mr0 to mr8 (0.48) are hidden, and mr9 (0.52125) onward are shown.
        if (p >= 0.150f) mr0.field_3665 = false;
        else mr0.field_3665 = true;
        
        if (p >= 0.19125f) mr1.field_3665 = false;
        else mr1.field_3665 = true;
        
        if (p >= 0.23250f) mr2.field_3665 = false;
        else mr2.field_3665 = true;
        
        if (p >= 0.27375f) mr3.field_3665 = false;
        else mr3.field_3665 = true;
        
        if (p >= 0.315f) mr4.field_3665 = false;
        else mr4.field_3665 = true;
        
        if (p >= 0.35625f) mr5.field_3665 = false;
        else mr5.field_3665 = true;
        
        if (p >= 0.39749998f) mr6.field_3665 = false;
        else mr6.field_3665 = true;

        if (p >= 0.43874997f) mr7.field_3665 = false;
        else mr7.field_3665 = true;
        
        if (p >= 0.48000002f) mr8.field_3665 = false;
        else mr8.field_3665 = true;
        
        if (p >= 0.52125f) mr9.field_3665 = false;
        else mr9.field_3665 = true;
        
        if (p >= 0.5625f) mr10.field_3665 = false;
        else mr10.field_3665 = true;
        
        if (p >= 0.60375f) mr11.field_3665 = false;
        else mr11.field_3665 = true;
        
        if (p >= 0.645f) mr12.field_3665 = false;
        else mr12.field_3665 = true;
        
        if (p >= 0.68625003f) mr13.field_3665 = false;
        else mr13.field_3665 = true;
        
        if (p >= 0.7275f) mr14.field_3665 = false;
        else mr14.field_3665 = true;

        if (p >= 0.76875f) mr15.field_3665 = false;
        else mr15.field_3665 = true;
        
        if (p >= 0.81000006f) mr16.field_3665 = false;
        else mr16.field_3665 = true;
        
        if (p >= 0.85125f) mr17.field_3665 = false;
        else mr17.field_3665 = true;
        
        if (p >= 0.89250004f) mr18.field_3665 = false;
        else mr18.field_3665 = true;
        
        if (p >= 0.93375f) mr19.field_3665 = false;
        else mr19.field_3665 = true;
        
        if (p >= 0.975f) mr20.field_3665 = false;
        else mr20.field_3665 = true;
        
  
        // The 19 araccordo thresholds step by about 0.0458 (0.825 / 18) from 0.15 to 0.975.
        // Example at p = 0.5: ar0 to ar7 (0.4708) are hidden, and ar8 (0.5167) onward are shown.
        // All three rope sets start at 0.15 and end at 0.975, so from p = 0.975 up every rope part
        // is hidden.
        if (p >= 0.150f) ar0.field_3665 = false;
        else ar0.field_3665 = true;
        
        if (p >= 0.1958325f) ar1.field_3665 = false;
        else ar1.field_3665 = true;
        
        if (p >= 0.24166751f) ar2.field_3665 = false;
        else ar2.field_3665 = true;
        
        if (p >= 0.287500f) ar3.field_3665 = false;
        else ar3.field_3665 = true;
        
        if (p >= 0.33333248f) ar4.field_3665 = false;
        else ar4.field_3665 = true;
        
        if (p >= 0.3791675f) ar5.field_3665 = false;
        else ar5.field_3665 = true;
        
        if (p >= 0.42500000f) ar6.field_3665 = false;
        else ar6.field_3665 = true;

        if (p >= 0.4708325f) ar7.field_3665 = false;
        else ar7.field_3665 = true;
        
        if (p >= 0.5166675f) ar8.field_3665 = false;
        else ar8.field_3665 = true;
        
        if (p >= 0.5625f) ar9.field_3665 = false;
        else ar9.field_3665 = true;
        
        if (p >= 0.6083325f) ar10.field_3665 = false;
        else ar10.field_3665 = true;
        
        if (p >= 0.65416753f) ar11.field_3665 = false;
        else ar11.field_3665 = true;
        
        if (p >= 0.70000000f) ar12.field_3665 = false;
        else ar12.field_3665 = true;
        
        if (p >= 0.7458325f) ar13.field_3665 = false;
        else ar13.field_3665 = true;
        
        if (p >= 0.7916675f) ar14.field_3665 = false;
        else ar14.field_3665 = true;

        if (p >= 0.8375f) ar15.field_3665 = false;
        else ar15.field_3665 = true;
        
        if (p >= 0.88333255f) ar16.field_3665 = false;
        else ar16.field_3665 = true;
        
        if (p >= 0.92916745f) ar17.field_3665 = false;
        else ar17.field_3665 = true;
        
        if (p >= 0.975f) ar18.field_3665 = false;
        else ar18.field_3665 = true;
        
        // toppa works the other way round: hidden until p reaches 0.8, then shown. Being under
        // fase22_5, it also needs lod_fa and fasi_anteriori visible to appear.
        if (p >= 0.80f) toppa.field_3665 = true;
        else toppa.field_3665 = false;
        
        // fase di costruzione
        final int step = entity.getStep();
        // step is read once and reused by every step test and LOD branch below. The supporti pair
        // is hidden only when step is 5 or more and getConstructionStatus() is false; any lower
        // step, or a true status, shows them.
        if (step >= 5 && !entity.getConstructionStatus()) {
        	supporti.field_3665 = false;
        	supporti2.field_3665 = false;
        } else {
        	supporti.field_3665 = true;
        	supporti2.field_3665 = true;
        }
        
    	// Sail segments and ropes appear only from step 5 and vanish again whenever
    	// getSinkedStatus() is true, overriding the reset above. The asse_* parts are governed by
    	// step 4 instead, so they remain when these go.
    	if (step >= 5 && !entity.getSinkedStatus()) {
    		fasi_anteriori.field_3665 = true;
        	fasi_medie.field_3665 = true;
        	fasi_posteriori.field_3665 = true;
        	cime.field_3665 = true;
        } else {
        	fasi_anteriori.field_3665 = false;
        	fasi_medie.field_3665 = false;
        	fasi_posteriori.field_3665 = false;
        	cime.field_3665 = false;
        }
        
        // From step 4 come timone, albero and the three asse_* parts. albero is the parent of
        // lod_cesto and farlod_cesto, so those follow it whatever their own flags say.
        if (step >= 4) {
        	timone.field_3665 = true;
        	albero.field_3665 = true;
        	asse_anteriore.field_3665 = true;
        	asse_medio.field_3665 = true;
        	asse_posteriore.field_3665 = true;
        } else {
        	timone.field_3665 = false;
        	albero.field_3665 = false;
        	asse_anteriore.field_3665 = false;
        	asse_medio.field_3665 = false;
        	asse_posteriore.field_3665 = false;
        }
        
        // From step 3 the scafo subtree shows, bringing rialzo, lod_ponte and farlod_ponte with
        // it.
        if (step >= 3) {
        	scafo.field_3665 = true;
        } else {
        	scafo.field_3665 = false;
        }
        
        // From step 2 come chiglia, bordo and bordo2. Below step 2 only supporti, supporti2 and
        // the vela_* group nodes keep a true flag among the children of "all", and every child of
        // those vela_* nodes is hidden.
        if (step >= 2) {
        	chiglia.field_3665 = true;
        	bordo.field_3665 = true;
        	bordo2.field_3665 = true;
        } else {
        	chiglia.field_3665 = false;
        	bordo.field_3665 = false;
        	bordo2.field_3665 = false;
        }

        // lods
        if (VelveMex.CONFIG.enable_lod) {
        		
        	// This block runs only with enable_lod on; otherwise the flags from the reset and step
        	// blocks stand. The squared distance from the camera to the entity comes from the
        	// client's entity render dispatcher on each call, so it can be compared with
        	// getLodSQ() directly.
        	final double distanceToCameraSq = class_310.method_1551().method_1561().method_23168(entity);

        	// "far" means beyond lod_module blocks: with lod_module 64, beyond 64 blocks, a
        	// squared distance over 4096.
        	final boolean far = distanceToCameraSq > getLodSQ();
        	// "veryFar" means a squared distance over 2 × lod_module², that is beyond lod_module ×
        	// √2, about 90.5 blocks for 64.
        	final boolean veryFar = distanceToCameraSq > 2 * getLodSQ();
        	// "remote" means over 4 × lod_module², that is beyond twice lod_module, 128 blocks for
        	// 64. The tiers nest, so remote implies veryFar, which implies far.
        	final boolean remote = distanceToCameraSq > 4 * getLodSQ();

        	// vele
        	if (far && p <= 0.02) {
	            // The middle sail segments are dropped when far and the sails are nearly furled (p
	            // at most 0.02). Open sails keep their detail at any distance.
	            lod_fa.field_3665 = false;
	            lod_fm.field_3665 = false;
	            lod_fp.field_3665 = false;
        	} else if (step >= 5 && !entity.getSinkedStatus()) {
	            // The restore repeats the step 5 and not-sunk test so LOD never shows anything the
	            // step block hid. When the test fails, the flag keeps the true from the reset, and
	            // nothing draws because the fasi_* parent is already hidden.
	            lod_fa.field_3665 = true;
		        lod_fm.field_3665 = true;
		        lod_fp.field_3665 = true;
        	}
        	
        	// cime
	        if (remote) {
	        	// Ropes go entirely at remote distance. Otherwise they are shown again only under
	        	// the same step 5 and not-sunk condition, which leaves cime hidden from the step
	        	// block when that fails.
	        	cime.field_3665 = false;
	        } else if (step >= 5 && !entity.getSinkedStatus()) {
	        	cime.field_3665 = true;
	        }        	
	
        	// vele
        	if (veryFar && p <= 0.02) {
	            // Same as the lod_* sail rule one tier further out: the factor-40 segments go only
	            // beyond veryFar and only while p is at most 0.02. Example with lod_module 64 and
	            // p = 0.01: at 100 blocks both lod_* and farlod_* are hidden, while at 80 blocks
	            // only lod_* is.
	            farlod_fa.field_3665 = false;
	            farlod_fm.field_3665 = false;
	            farlod_fp.field_3665 = false;
        	} else if (step >= 5 && !entity.getSinkedStatus()) {
        		farlod_fa.field_3665 = true;
		        farlod_fm.field_3665 = true;
		        farlod_fp.field_3665 = true;
        	}
        	        	
        	// chiglia bordi
        	if (far) {
        		// bordo2 drops at the first tier. The step 2 guard keeps it hidden before step 2,
        		// even up close.
        		bordo2.field_3665 = false;
        	} else if (step >= 2) {
        		bordo2.field_3665 = true;
        	}
        	
        	// cornicioni
        	if (veryFar) {
        		// lod_bordo drops beyond veryFar. Being inside bordo, it is also hidden whenever
        		// bordo is.
        		lod_bordo.field_3665 = false;
        	} else if (step >= 2) {
        		lod_bordo.field_3665 = true;
        	}
        	
        	// chiglia
	        if (remote) {
	        	// lod_chiglia stays until remote, the farthest tier, and comes back only from step
	        	// 2, in line with chiglia.
	        	lod_chiglia.field_3665 = false;
	        } else if (step >= 2) {
	        	lod_chiglia.field_3665 = true;
	        }
	        
	        // base ponte
        	if (far) {
        		// lod_ponte drops at the first tier. Its step 3 guard matches scafo, its
        		// grandparent.
        		lod_ponte.field_3665 = false;
        	} else if (step >= 3) {
        		lod_ponte.field_3665 = true;
        	}
        	
        	// resto ponte
        	if (veryFar) {
        		// farlod_ponte and rialzo share the veryFar tier, so the deck keeps its base layer
        		// one tier longer than these.
        		farlod_ponte.field_3665 = false;
        		rialzo.field_3665 = false;
        	} else if (step >= 3) {
        		farlod_ponte.field_3665 = true;
        		rialzo.field_3665 = true;
        	}
        	
        	// cesto
        	if (veryFar) {
        		// lod_cesto and timone both go beyond veryFar. The step 4 guard matches the step
        		// block for albero and timone.
        		lod_cesto.field_3665 = false;
        		timone.field_3665 = false;
        	} else if (step >= 4) {
        		lod_cesto.field_3665 = true;
        		timone.field_3665 = true;
        	}
        	
        	// base cesto
	        if (remote) {
	        	// farlod_cesto goes only at remote distance, and timone is cleared again there.
	        	farlod_cesto.field_3665 = false;
	        	timone.field_3665 = false;
	        } else if (step >= 4) {
	        	farlod_cesto.field_3665 = true;
	        	// timone is written here a third time, so this line decides its final flag when
	        	// not remote; !veryFar keeps the veryFar hide from above instead of turning it
	        	// back on. Net result: timone shows only from step 4 and within lod_module × √2.
	        	timone.field_3665 = !veryFar;
	        }       	        
        }

        
    }

    /**
     * Only "all" is passed on; every other part is drawn as its descendant.
     */
    @Override
    public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
        // Transforms already on the pose stack apply to "all" and so to every descendant, and
        // light, overlay and color are passed down unchanged.
        this.all.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
