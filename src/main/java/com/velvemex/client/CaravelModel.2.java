package com.velvemex.client;

import com.velvemex.VelveMex;
import com.velvemex.entities.caravel.CaravelEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Modello della Caravella
 */
@Environment(EnvType.CLIENT)
public class CaravelModel extends class_583<CaravelEntity> {
    private final class_630 all;
    private final class_630 scafo;
    private final class_630 rialzo;
    private final class_630 farlod_ponte;
    private final class_630 lod_ponte;
    private final class_630 bordo;
    private final class_630 lod_bordo;
    private final class_630 bordo2;
    private final class_630 albero;
    private final class_630 lod_cesto;
    private final class_630 farlod_cesto;
    private final class_630 chiglia;
    private final class_630 lod_chiglia;
    private final class_630 asse_anteriore;
    private final class_630 fasi_anteriori;
    private final class_630 fase1_5;
    private final class_630 fase3;
    private final class_630 lod_fa;
    private final class_630 fase4_5;
    private final class_630 fase6;
    private final class_630 fase7_5;
    private final class_630 fase9;
    private final class_630 fase10_5;
    private final class_630 fase12;
    private final class_630 fase13_5;
    private final class_630 fase15;
    private final class_630 fase16_5;
    private final class_630 fase18;
    private final class_630 fase19_5;
    private final class_630 fase21;
    private final class_630 fase22_5;
    private final class_630 toppa;
    private final class_630 fase24;
    private final class_630 fase25_5;
    private final class_630 fase27;
    private final class_630 fase28_5;
    private final class_630 fase30;
    private final class_630 fase31_5;
    private final class_630 fase33;
    private final class_630 fase34_5;
    private final class_630 fase36;
    private final class_630 fase37_5;
    private final class_630 fase39;
    private final class_630 farlod_fa;
    private final class_630 fase40;
    private final class_630 fase40bis;
    private final class_630 asse_medio;
    private final class_630 fasi_medie;
    private final class_630 mfase1_5;
    private final class_630 mfase3;
    private final class_630 lod_fm;
    private final class_630 mfase4_5;
    private final class_630 mfase6;
    private final class_630 mfase7_5;
    private final class_630 mfase9;
    private final class_630 mfase10_5;
    private final class_630 mfase12;
    private final class_630 mfase13_5;
    private final class_630 mfase15;
    private final class_630 mfase16_5;
    private final class_630 mfase18;
    private final class_630 mfase19_5;
    private final class_630 mfase21;
    private final class_630 mfase22_5;
    private final class_630 mfase24;
    private final class_630 mfase25_5;
    private final class_630 mfase27;
    private final class_630 mfase28_5;
    private final class_630 mfase30;
    private final class_630 mfase31_5;
    private final class_630 mfase33;
    private final class_630 mfase34_5;
    private final class_630 mfase36;
    private final class_630 mfase37_5;
    private final class_630 mfase39;
    private final class_630 farlod_fm;
    private final class_630 mfase40;
    private final class_630 mfase40bis;
    private final class_630 asse_posteriore;
    private final class_630 fasi_posteriori;
    private final class_630 lod_fp;
    private final class_630 pfase4_5;
    private final class_630 pfase6;
    private final class_630 pfase7_5;
    private final class_630 pfase9;
    private final class_630 pfase10_5;
    private final class_630 pfase12;
    private final class_630 pfase13_5;
    private final class_630 pfase15;
    private final class_630 pfase16_5;
    private final class_630 pfase18;
    private final class_630 pfase19_5;
    private final class_630 pfase21;
    private final class_630 pfase22_5;
    private final class_630 pfase24;
    private final class_630 pfase25_5;
    private final class_630 pfase27;
    private final class_630 pfase28_5;
    private final class_630 pfase30;
    private final class_630 pfase31_5;
    private final class_630 pfase33;
    private final class_630 pfase34_5;
    private final class_630 pfase36;
    private final class_630 pfase37_5;
    private final class_630 pfase39;
    private final class_630 pfase1_5;
    private final class_630 pfase3;
    private final class_630 farlod_fp;
    private final class_630 pfase40;
    private final class_630 pfase40bis;
    private final class_630 timone;
    private final class_630 cime;
    private final class_630 r0;
    private final class_630 r1;
    private final class_630 r2;
    private final class_630 r3;
    private final class_630 r4;
    private final class_630 r5;
    private final class_630 r6;
    private final class_630 r7;
    private final class_630 r8;
    private final class_630 r9;
    private final class_630 r10;
    private final class_630 r11;
    private final class_630 r12;
    private final class_630 r13;
    private final class_630 r14;
    private final class_630 r15;
    private final class_630 r16;
    private final class_630 r17;
    private final class_630 r18;
    private final class_630 r19;
    private final class_630 r20;
    private final class_630 r21;
    private final class_630 r22;
    private final class_630 r23;
    private final class_630 r24;
    private final class_630 r25;
    private final class_630 mr0;
    private final class_630 mr1;
    private final class_630 mr2;
    private final class_630 mr3;
    private final class_630 mr4;
    private final class_630 mr5;
    private final class_630 mr6;
    private final class_630 mr7;
    private final class_630 mr8;
    private final class_630 mr9;
    private final class_630 mr10;
    private final class_630 mr11;
    private final class_630 mr12;
    private float roll;

    /**
     * Poses the ship for one frame from the entity's state: hull angles, sail opening,
     * construction step and distance detail. Part fields keep their values between calls, so each
     * flag touched here is set on every path.
     */
    @Override
    public void method_2819(CaravelEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Every detail-level part starts shown. The step checks and then the distance checks below
        // may change it, so this order must stay.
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
        all.field_3674 = roll;
        
        // timone
        timone.field_3675 = entity.getRudderAngle() * 0.01745329238474369f;

        // calcolo percentuale
		float p = Math.abs(entity.getopenSail() / 100.0f);
        // p is the sail opening as a fraction. The abs makes -50 and 50 both give 0.5. t is p in
        // radians per degree, so t * -k means -k·p degrees.
        float t = p * 0.01745329238474369f;


        // calcolo apertura vele
        fase1_5.field_3654 = -1.5f * 0.01745329238474369f;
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
        // The two end stripes use a 4.5° floor and reach -40° when fully open.
        fase40.field_3654 = Math.min(t * -40.0f, -4.5f * 0.01745329238474369f);
        fase40bis.field_3654 = Math.min(t * -40.0f, -4.5f * 0.01745329238474369f);
        
        // Uses the same angle table as the front sails, so the three masts move together.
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
        
        // Same angle table again for the rear sails.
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

        // The extra end stripes hide from half open.
        if (p >= 0.50f) fase40bis.field_3665 = false;
        else fase40bis.field_3665 = true;

        if (p >= 0.50f) mfase40bis.field_3665 = false;
        else mfase40bis.field_3665 = true;

        if (p >= 0.50f) pfase40bis.field_3665 = false;
        else pfase40bis.field_3665 = true;
        
        // Each r part hides once p reaches its threshold, so the opening sail covers them in turn.
        // From r3 on the thresholds rise by 0.0375 up to 0.975. r2 and r3 share a threshold, as do
        // r12 and r13, so each pair switches together. At 0.975 and above, all are hidden.
        if (p >= 0.150f) r0.field_3665 = false;
        else r0.field_3665 = true;
        
        if (p >= 0.175f) r1.field_3665 = false;
        else r1.field_3665 = true;
        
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
        
        
        // mr thresholds run from 0.15 to 0.975 in 20 even steps of 0.04125. For example, mr2 =
        // 0.15 + 2 × 0.04125 = 0.2325.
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
        
  
        // ar thresholds span the same range in 18 steps of about 0.0458. For example, ar6 = 0.15 +
        // 6 × 0.04583 ≈ 0.425.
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
        
        // toppa works the other way round: it is shown only from 80% open.
        if (p >= 0.80f) toppa.field_3665 = true;
        else toppa.field_3665 = false;
        
        // fase di costruzione
        final int step = entity.getStep();
        // The supports hide only when both conditions hold: step 5 reached and construction status
        // false. Either one alone keeps them shown.
        if (step >= 5 && !entity.getConstructionStatus()) {
        	supporti.field_3665 = false;
        	supporti2.field_3665 = false;
        } else {
        	supporti.field_3665 = true;
        	supporti2.field_3665 = true;
        }
        
    	// Sails, stripes and ropes need step 5 and a ship that has not sunk. A sunk ship shows
    	// none of them, whatever its step.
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
        
        // Steps are cumulative because each test uses >=, so a higher step keeps everything
        // unlocked by lower ones. Step 4 adds rudder, mast and the three axes. Step 3 adds the
        // hull, and step 2 adds keel and edges.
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
        
        if (step >= 3) {
        	scafo.field_3665 = true;
        } else {
        	scafo.field_3665 = false;
        }
        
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
        		
        	// This is a squared distance, so it is compared with squared limits and needs no
        	// square root.
        	final double distanceToCameraSq = class_310.method_1551().method_1561().method_23168(entity);

        	// The multipliers apply to the square. So 2× and 4× the squared limit mean about 1.41×
        	// and 2× the distance. With getLodSQ() at 1024 (32 blocks), veryFar starts past about
        	// 45 blocks and remote past 64.
        	final boolean far = distanceToCameraSq > getLodSQ();
        	final boolean swFar = distanceToCameraSq > 1 * getLodSQ();
        	final boolean veryFar = distanceToCameraSq > 2 * getLodSQ();
        	final boolean remote = distanceToCameraSq > 4 * getLodSQ();

        	// vele
        	if (far && p <= 0.02) {
	            // Sails hide at this range only when nearly furled (p <= 0.02, openSail within
	            // ±2). Otherwise they are re-shown under the same step and sunk rule as above, so
	            // a sail hidden by construction or sinking is never brought back here.
	            lod_fa.field_3665 = false;
	            lod_fm.field_3665 = false;
	            lod_fp.field_3665 = false;
        	} else if (step >= 5 && !entity.getSinkedStatus()) {
	            lod_fa.field_3665 = true;
		        lod_fm.field_3665 = true;
		        lod_fp.field_3665 = true;
        	}
        	
        	// cime
	        if (remote) {
	        	// Ropes hide only past the remote ring, the widest one.
	        	cime.field_3665 = false;
	        } else if (step >= 5 && !entity.getSinkedStatus()) {
	        	cime.field_3665 = true;
	        }        	
	
        	// vele
        	if (veryFar && p <= 0.02) {
	            // The outer sail pieces follow the same nearly-furled rule, but only past the
	            // veryFar ring.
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
        		// When the distance test fails and the step is too low, nothing is written. The
        		// flag then keeps the value set earlier in this call.
        		bordo2.field_3665 = false;
        	} else if (step >= 2) {
        		bordo2.field_3665 = true;
        	}
        	
        	// cornicioni
        	if (veryFar) {
        		// Edge trims hide one ring later than bordo2.
        		lod_bordo.field_3665 = false;
        	} else if (step >= 2) {
        		lod_bordo.field_3665 = true;
        	}
        	
        	// chiglia
	        if (remote) {
	        	// The keel detail is kept until the remote ring.
	        	lod_chiglia.field_3665 = false;
	        } else if (step >= 2) {
	        	lod_chiglia.field_3665 = true;
	        }
	        
	        // base ponte
        	if (far) {
        		// The deck base hides from the first ring.
        		lod_ponte.field_3665 = false;
        	} else if (step >= 3) {
        		lod_ponte.field_3665 = true;
        	}
        	
        	// resto ponte
        	if (veryFar) {
        		// The rest of the deck and the raised part go together past veryFar.
        		farlod_ponte.field_3665 = false;
        		rialzo.field_3665 = false;
        	} else if (step >= 3) {
        		farlod_ponte.field_3665 = true;
        		rialzo.field_3665 = true;
        	}
        	
        	// cesto
        	if (veryFar) {
        		lod_cesto.field_3665 = false;
        		timone.field_3665 = false;
        	} else if (step >= 4) {
        		lod_cesto.field_3665 = true;
        		timone.field_3665 = true;
        	}
        	
        	// base cesto
	        if (remote) {
	        	farlod_cesto.field_3665 = false;
	        	timone.field_3665 = false;
	        } else if (step >= 4) {
	        	farlod_cesto.field_3665 = true;
	        	timone.field_3665 = true;
	        }       	        
        }

        
    }

}
