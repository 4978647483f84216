package com.velvemex.client;

import com.velvemex.VelveMex;
import com.velvemex.entities.caravel.CaravelEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Client-only model for the caravel entity. Server-side code must not reference this class.
 */
@Environment(EnvType.CLIENT)
public class CaravelModel extends class_583<CaravelEntity> {

    /**
     * All parts are final and assigned once in the constructor. Each field mirrors one named node
     * of the part tree under "all".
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

    private float roll, pitch;

    /**
     * Reads the config on every call instead of caching it, so a changed lod_module takes effect
     * without rebuilding the model.
     */
    public int getLodModule() {
        return VelveMex.CONFIG.lod_module;
    }

    /**
     * Square of the configured module, computed in int. For example, 16 gives 256. A value above
     * 46340 overflows to a wrong result.
     */
    private int getLodSQ() {
        return getLodModule() * getLodModule();
    }

    /**
     * Every part is fetched by name from its parent field, so a parent must be assigned before its
     * children are looked up. Moving a line above its parent's lookup would read a field that is
     * still null. Order among siblings does not matter.
     */
    public CaravelModel(class_630 root) {
        // The part names here must match the part tree this model is built from, character for
        // character. Renaming a part on either side breaks this lookup.
        this.all = root.method_32086("all");
        this.scafo = this.all.method_32086("scafo");
        this.rialzo = this.scafo.method_32086("rialzo");
        this.ponte = this.scafo.method_32086("ponte");
        // The deck has two alternative subparts, farlod_ponte and lod_ponte, both children of
        // ponte.
        this.farlod_ponte = this.ponte.method_32086("farlod_ponte");
        this.lod_ponte = this.ponte.method_32086("lod_ponte");
        this.bordo = this.all.method_32086("bordo");
        this.lod_bordo = this.bordo.method_32086("lod_bordo");
        this.bordo2 = this.all.method_32086("bordo2");
        this.albero = this.all.method_32086("albero");
        // The top of the mast likewise has two variants, lod_cesto and farlod_cesto, both under
        // albero.
        this.lod_cesto = this.albero.method_32086("lod_cesto");
        this.farlod_cesto = this.albero.method_32086("farlod_cesto");
        this.chiglia = this.all.method_32086("chiglia");
        this.lod_chiglia = this.chiglia.method_32086("lod_chiglia");
        this.vela_anteriore = this.all.method_32086("vela_anteriore");
        this.asse_anteriore = this.vela_anteriore.method_32086("asse_anteriore");
        this.fasi_anteriori = this.vela_anteriore.method_32086("fasi_anteriori");
        this.fase1_5 = this.fasi_anteriori.method_32086("fase1_5");
        this.fase3 = this.fasi_anteriori.method_32086("fase3");
        // Sections 4_5 through 39 hang under lod_fa, while 1_5 and 3 sit directly under
        // fasi_anteriori. So anything applied to lod_fa covers only the middle sections. The mid
        // and rear sails repeat this split with lod_fm and lod_fp.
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
        // toppa is a child of fase22_5, not of lod_fa, so it follows that section's transforms.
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
        // Sections 40 and 40bis have their own group, farlod_fa, separate from both lod_fa and the
        // two directly attached sections.
        this.farlod_fa = this.fasi_anteriori.method_32086("farlod_fa");
        this.fase40 = this.farlod_fa.method_32086("fase40");
        this.fase40bis = this.farlod_fa.method_32086("fase40bis");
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
        // The rear sail looks up its first two sections after the lod_fp group, unlike the fore
        // and mid sails. They still share fasi_posteriori as their parent, so the resulting tree
        // has the same shape.
        this.pfase1_5 = this.fasi_posteriori.method_32086("pfase1_5");
        this.pfase3 = this.fasi_posteriori.method_32086("pfase3");
        this.farlod_fp = this.fasi_posteriori.method_32086("farlod_fp");
        this.pfase40 = this.farlod_fp.method_32086("pfase40");
        this.pfase40bis = this.farlod_fp.method_32086("pfase40bis");
        this.timone = this.all.method_32086("timone");
        this.cime = this.all.method_32086("cime");
        // The three rope groups under cime hold 26 parts (r0–r25), 21 parts (mr0–mr20) and 19
        // parts (ar0–ar18). Adding a part to the tree needs a matching field and lookup here.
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
        // supporti and supporti2 are direct children of "all", not of the hull or the mast.
        this.supporti = this.all.method_32086("supporti");
        this.supporti2 = this.all.method_32086("supporti2");
    }

}
