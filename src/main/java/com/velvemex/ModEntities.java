/*
 * Declares the mod's entity types as static constants, each built and registered when the class is
 * initialized. Every constant passes a name and a configured builder to the private generic
 * register helper. The helper turns the name into an identifier in the "shippy-ships" namespace,
 * builds the type and stores it in the entity registry, and the field keeps what the registry call
 * returns. Static initializers run once, in the order written, so calling the public no-argument
 * register method early is enough to trigger every registration; its own body only logs. Every
 * entry uses the same spawn category value, class_1311.field_17715. Entries differ only in name,
 * constructor, the two values given to method_17687 and the value given to method_27299.
 */
package com.velvemex;

import com.velvemex.entities.caravel.AcaciaCaravelEntity;
import com.velvemex.entities.caravel.BambooCaravelEntity;
import com.velvemex.entities.caravel.BirchCaravelEntity;
import com.velvemex.entities.caravel.CherryCaravelEntity;
import com.velvemex.entities.caravel.DarkOakCaravelEntity;
import com.velvemex.entities.caravel.JungleCaravelEntity;
import com.velvemex.entities.caravel.MangroveCaravelEntity;
import com.velvemex.entities.caravel.OakCaravelEntity;
import com.velvemex.entities.caravel.SpruceCaravelEntity;
import com.velvemex.entities.cog.AcaciaCogEntity;
import com.velvemex.entities.cog.BambooCogEntity;
import com.velvemex.entities.cog.BirchCogEntity;
import com.velvemex.entities.cog.CherryCogEntity;
import com.velvemex.entities.cog.DarkOakCogEntity;
import com.velvemex.entities.cog.JungleCogEntity;
import com.velvemex.entities.cog.MangroveCogEntity;
import com.velvemex.entities.cog.OakCogEntity;
import com.velvemex.entities.cog.SpruceCogEntity;
import com.velvemex.entities.galleon.AcaciaGalleonEntity;
import com.velvemex.entities.galleon.BambooGalleonEntity;
import com.velvemex.entities.galleon.BirchGalleonEntity;
import com.velvemex.entities.galleon.CherryGalleonEntity;
import com.velvemex.entities.galleon.DarkOakGalleonEntity;
import com.velvemex.entities.galleon.JungleGalleonEntity;
import com.velvemex.entities.galleon.MangroveGalleonEntity;
import com.velvemex.entities.galleon.OakGalleonEntity;
import com.velvemex.entities.galleon.SpruceGalleonEntity;
import com.velvemex.entities.sailboat.AcaciaSailboatEntity;
import com.velvemex.entities.sailboat.BambooSailboatEntity;
import com.velvemex.entities.sailboat.BirchSailboatEntity;
import com.velvemex.entities.sailboat.CherrySailboatEntity;
import com.velvemex.entities.sailboat.DarkOakSailboatEntity;
import com.velvemex.entities.sailboat.JungleSailboatEntity;
import com.velvemex.entities.sailboat.MangroveSailboatEntity;
import com.velvemex.entities.sailboat.OakSailboatEntity;
import com.velvemex.entities.sailboat.SpruceSailboatEntity;
import com.velvemex.entities.subentities.caravel.CaravelHullPart;
import com.velvemex.entities.subentities.caravel.CaravelRammer;
import com.velvemex.entities.subentities.caravel.CaravelUpperHullPart;
import com.velvemex.entities.subentities.caravel.CaravelUpperHullPartSmall;
import com.velvemex.entities.subentities.cog.CogHullPart;
import com.velvemex.entities.subentities.cog.CogRammer;
import com.velvemex.entities.subentities.cog.CogRammerSmall;
import com.velvemex.entities.subentities.cog.CogUpperHullPart;
import com.velvemex.entities.subentities.galleon.GalleonDeckPart;
import com.velvemex.entities.subentities.galleon.GalleonDeckPartII;
import com.velvemex.entities.subentities.galleon.GalleonHullPart;
import com.velvemex.entities.subentities.galleon.GalleonRammer;
import com.velvemex.entities.subentities.galleon.GalleonRammerSmall;
import com.velvemex.entities.subentities.galleon.GalleonTallDeckPart;
import com.velvemex.entities.subentities.galleon.GalleonUpperDeckPart;
import com.velvemex.entities.subentities.sailboat.SailboatHullPart;
import com.velvemex.entities.subentities.sailboat.SailboatRammer;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * All members are static and there is no instance state, so the class is used only through its
 * constants and its two register overloads.
 */
public class ModEntities {

    /**
     * Generic over the entity class so each constant receives a precisely typed result without
     * casts. The builder must already be fully configured when it arrives, because it is built
     * inside this call and is not reachable by the caller afterwards.
     */
    private static <T extends class_1297> class_1299<T> register(
            String name,
            class_1299.class_1300<T> builder
    ) {
        // The namespace is the literal "shippy-ships", not the package name, so every id here
        // reads like shippy-ships:oak_sailboat. Renaming either part changes the id that other
        // code and saved data use to look the type up. The names used in this class contain only
        // lower-case letters, digits and underscores, which an identifier path accepts.
        class_2960 id = class_2960.method_60655("shippy-ships", name);

        // method_5905 receives the bare name, not the full identifier. The registry call's return
        // value is handed back, so the static field and the registry refer to the same object.
        return class_2378.method_10230(class_7923.field_41177, id, builder.method_5905(name));
    }
    /**
     * First of nine sailboat wood variants, from oak through bamboo. All nine use the same values:
     * 1.5f and 0.75f for method_17687 and 20 for method_27299. Only the name and constructor
     * change, so any size change for sailboats has to be repeated on all nine entries.
     */
    public static final class_1299<OakSailboatEntity> OAK_SAILBOAT =
            register("oak_sailboat",
                    class_1299.class_1300.method_5903(OakSailboatEntity::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(20)
            );
    public static final class_1299<SpruceSailboatEntity> SPRUCE_SAILBOAT =
            register("spruce_sailboat",
                    class_1299.class_1300.method_5903(SpruceSailboatEntity::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(20)
            );
    public static final class_1299<BirchSailboatEntity> BIRCH_SAILBOAT =
            register("birch_sailboat",
                    class_1299.class_1300.method_5903(BirchSailboatEntity::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(20)
            );
    public static final class_1299<JungleSailboatEntity> JUNGLE_SAILBOAT =
            register("jungle_sailboat",
                    class_1299.class_1300.method_5903(JungleSailboatEntity::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(20)
            );
    public static final class_1299<AcaciaSailboatEntity> ACACIA_SAILBOAT =
            register("acacia_sailboat",
                    class_1299.class_1300.method_5903(AcaciaSailboatEntity::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(20)
            );
    public static final class_1299<DarkOakSailboatEntity> DARK_OAK_SAILBOAT =
            register("dark_oak_sailboat",
                    class_1299.class_1300.method_5903(DarkOakSailboatEntity::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(20)
            );
    public static final class_1299<CherrySailboatEntity> CHERRY_SAILBOAT =
            register("cherry_sailboat",
                    class_1299.class_1300.method_5903(CherrySailboatEntity::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(20)
            );
    public static final class_1299<MangroveSailboatEntity> MANGROVE_SAILBOAT =
            register("mangrove_sailboat",
                    class_1299.class_1300.method_5903(MangroveSailboatEntity::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(20)
            );
    /**
     * Bamboo is the last sailboat variant. The sub-part entries that follow are registered before
     * any cog, caravel or galleon ship type, because initializers run top to bottom.
     */
    public static final class_1299<BambooSailboatEntity> BAMBOO_SAILBOAT =
            register("bamboo_sailboat",
                    class_1299.class_1300.method_5903(BambooSailboatEntity::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(20)
            );
    /**
     * The sailboat's two sub-parts reuse the sailboat's own 1.5f and 0.75f. They pass 8 rather
     * than 20 to method_27299, and every sub-part entry in this class follows that pattern, while
     * every full ship passes 20.
     */
    public static final class_1299<SailboatHullPart> SAILBOAT_HULL_PART =
            register("sailboat_hull_part",
                    class_1299.class_1300.method_5903(SailboatHullPart::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(8)
            );
    /**
     * Uses the same values as SAILBOAT_HULL_PART; the two entries differ only by name and
     * constructor.
     */
    public static final class_1299<SailboatRammer> SAILBOAT_RAMMER =
            register("sailboat_rammer",
                    class_1299.class_1300.method_5903(SailboatRammer::new, class_1311.field_17715)
                            .method_17687(1.5f, 0.75f)
                            .method_27299(8)
            );
    /**
     * Cog parts are sized independently of the cog itself. The first value here is 3f, against
     * 3.5f for the cog variants, while the second value, 2f, matches theirs.
     */
    public static final class_1299<CogHullPart> COG_HULL_PART =
            register("cog_hull_part",
                    class_1299.class_1300.method_5903(CogHullPart::new, class_1311.field_17715)
                            .method_17687(3f, 2f)
                            .method_27299(8)
            );
    /**
     * 1.75f is exactly half of the cog's 3.5f first value. COG_RAMMER_SMALL below drops it further
     * to 1f and keeps the same 2f second value.
     */
    public static final class_1299<CogRammer> COG_RAMMER =
            register("cog_rammer",
                    class_1299.class_1300.method_5903(CogRammer::new, class_1311.field_17715)
                            .method_17687(1.75f, 2f)
                            .method_27299(8)
            );
    public static final class_1299<CogRammerSmall> COG_RAMMER_SMALL =
            register("cog_rammer_small",
                    class_1299.class_1300.method_5903(CogRammerSmall::new, class_1311.field_17715)
                            .method_17687(1f, 2f)
                            .method_27299(8)
            );
    /**
     * At 2.5f by 1.1f, this is the only cog part whose second value is not 2f.
     */
    public static final class_1299<CogUpperHullPart> COG_UPPER_HULL_PART =
            register("cog_upper_hull_part",
                    class_1299.class_1300.method_5903(CogUpperHullPart::new, class_1311.field_17715)
                            .method_17687(2.5f, 1.1f)
                            .method_27299(8)
            );
    /**
     * Shares its 2.875f first value with both caravel upper parts and its 4.75f second value with
     * the caravel ship entries. CARAVEL_RAMMER repeats these exact values.
     */
    public static final class_1299<CaravelHullPart> CARAVEL_HULL_PART =
            register("caravel_hull_part",
                    class_1299.class_1300.method_5903(CaravelHullPart::new, class_1311.field_17715)
                            .method_17687(2.875f, 4.75f)
                            .method_27299(8)
            );
    public static final class_1299<CaravelRammer> CARAVEL_RAMMER =
            register("caravel_rammer",
                    class_1299.class_1300.method_5903(CaravelRammer::new, class_1311.field_17715)
                            .method_17687(2.875f, 4.75f)
                            .method_27299(8)
            );
    /**
     * Keeps the hull part's 2.875f first value, but its second value is 1f instead of 4.75f.
     */
    public static final class_1299<CaravelUpperHullPart> CARAVEL_UPPER_HULL_PART =
            register("caravel_upper_hull_part",
                    class_1299.class_1300.method_5903(CaravelUpperHullPart::new, class_1311.field_17715)
                            .method_17687(2.875f, 1f)
                            .method_27299(8)
            );
    /**
     * A separate entry from CARAVEL_UPPER_HULL_PART, and only its first value differs: 1.4375f is
     * exactly half of 2.875f.
     */
    public static final class_1299<CaravelUpperHullPartSmall> CARAVEL_UPPER_HULL_PART_SMALL =
            register("caravel_upper_hull_part_small",
                    class_1299.class_1300.method_5903(CaravelUpperHullPartSmall::new, class_1311.field_17715)
                            .method_17687(1.4375f, 1f)
                            .method_27299(8)
            );
    /**
     * The three 4.5f galleon deck parts use second values of 1.1f, 2.1f and 4.1f, stepping up by
     * 1f and then by 2f. Their 4.5f first value is half of the galleon's 9f.
     */
    public static final class_1299<GalleonDeckPart> GALLEON_DECK_PART =
            register("galleon_deck_part",
                    class_1299.class_1300.method_5903(GalleonDeckPart::new, class_1311.field_17715)
                            .method_17687(4.5f, 1.1f)
                            .method_27299(8)
            );
    public static final class_1299<GalleonTallDeckPart> GALLEON_TALL_DECK_PART =
            register("galleon_tall_deck_part",
                    class_1299.class_1300.method_5903(GalleonTallDeckPart::new, class_1311.field_17715)
                            .method_17687(4.5f, 2.1f)
                            .method_27299(8)
            );
    public static final class_1299<GalleonUpperDeckPart> GALLEON_UPPER_DECK_PART =
            register("galleon_upper_deck_part",
                    class_1299.class_1300.method_5903(GalleonUpperDeckPart::new, class_1311.field_17715)
                            .method_17687(4.5f, 4.1f)
                            .method_27299(8)
            );
    /**
     * The registry name ends in _2 while the field and class end in II, so this id cannot be
     * derived mechanically from the constant name. At 3.0f it is also narrower than the 4.5f deck
     * parts.
     */
    public static final class_1299<GalleonDeckPartII> GALLEON_DECK_PART_II =
            register("galleon_deck_part_2",
                    class_1299.class_1300.method_5903(GalleonDeckPartII::new, class_1311.field_17715)
                            .method_17687(3.0f, 4.1f)
                            .method_27299(8)
            );
    /**
     * This entry and GALLEON_RAMMER both match the galleon ship entries' 9f by 9f, the largest
     * values in this class.
     */
    public static final class_1299<GalleonHullPart> GALLEON_HULL_PART =
            register("galleon_hull_part",
                    class_1299.class_1300.method_5903(GalleonHullPart::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(8)
            );
    public static final class_1299<GalleonRammer> GALLEON_RAMMER =
            register("galleon_rammer",
                    class_1299.class_1300.method_5903(GalleonRammer::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(8)
            );
    /**
     * 4.5f is half of GALLEON_RAMMER's 9f, with the same 9f second value. This mirrors the full
     * and small rammer pair used for the cog.
     */
    public static final class_1299<GalleonRammerSmall> GALLEON_RAMMER_SMALL =
            register("galleon_rammer_small",
                    class_1299.class_1300.method_5903(GalleonRammerSmall::new, class_1311.field_17715)
                            .method_17687(4.5f, 9f)
                            .method_27299(8)
            );
    /**
     * Nine cog wood variants, listed in the same order as the sailboats. Each uses 3.5f by 2f and
     * 20 for method_27299.
     */
    public static final class_1299<OakCogEntity> OAK_COG =
            register("oak_cog",
                    class_1299.class_1300.method_5903(OakCogEntity::new, class_1311.field_17715)
                            .method_17687(3.5f, 2f)
                            .method_27299(20)
            );
    public static final class_1299<SpruceCogEntity> SPRUCE_COG =
            register("spruce_cog",
                    class_1299.class_1300.method_5903(SpruceCogEntity::new, class_1311.field_17715)
                            .method_17687(3.5f, 2f)
                            .method_27299(20)
            );
    public static final class_1299<BirchCogEntity> BIRCH_COG =
            register("birch_cog",
                    class_1299.class_1300.method_5903(BirchCogEntity::new, class_1311.field_17715)
                            .method_17687(3.5f, 2f)
                            .method_27299(20)
            );
    public static final class_1299<JungleCogEntity> JUNGLE_COG =
            register("jungle_cog",
                    class_1299.class_1300.method_5903(JungleCogEntity::new, class_1311.field_17715)
                            .method_17687(3.5f, 2f)
                            .method_27299(20)
            );
    public static final class_1299<AcaciaCogEntity> ACACIA_COG =
            register("acacia_cog",
                    class_1299.class_1300.method_5903(AcaciaCogEntity::new, class_1311.field_17715)
                            .method_17687(3.5f, 2f)
                            .method_27299(20)
            );
    public static final class_1299<DarkOakCogEntity> DARK_OAK_COG =
            register("dark_oak_cog",
                    class_1299.class_1300.method_5903(DarkOakCogEntity::new, class_1311.field_17715)
                            .method_17687(3.5f, 2f)
                            .method_27299(20)
            );
    public static final class_1299<CherryCogEntity> CHERRY_COG =
            register("cherry_cog",
                    class_1299.class_1300.method_5903(CherryCogEntity::new, class_1311.field_17715)
                            .method_17687(3.5f, 2f)
                            .method_27299(20)
            );
    public static final class_1299<MangroveCogEntity> MANGROVE_COG =
            register("mangrove_cog",
                    class_1299.class_1300.method_5903(MangroveCogEntity::new, class_1311.field_17715)
                            .method_17687(3.5f, 2f)
                            .method_27299(20)
            );
    public static final class_1299<BambooCogEntity> BAMBOO_COG =
            register("bamboo_cog",
                    class_1299.class_1300.method_5903(BambooCogEntity::new, class_1311.field_17715)
                            .method_17687(3.5f, 2f)
                            .method_27299(20)
            );
    /**
     * Nine caravel variants at 6.5f by 4.75f. Their 4.75f second value is the same as
     * CARAVEL_HULL_PART and CARAVEL_RAMMER.
     */
    public static final class_1299<OakCaravelEntity> OAK_CARAVEL =
            register("oak_caravel",
                    class_1299.class_1300.method_5903(OakCaravelEntity::new, class_1311.field_17715)
                            .method_17687(6.5f, 4.75f)
                            .method_27299(20)
            );
    public static final class_1299<SpruceCaravelEntity> SPRUCE_CARAVEL =
            register("spruce_caravel",
                    class_1299.class_1300.method_5903(SpruceCaravelEntity::new, class_1311.field_17715)
                            .method_17687(6.5f, 4.75f)
                            .method_27299(20)
            );
    public static final class_1299<BirchCaravelEntity> BIRCH_CARAVEL =
            register("birch_caravel",
                    class_1299.class_1300.method_5903(BirchCaravelEntity::new, class_1311.field_17715)
                            .method_17687(6.5f, 4.75f)
                            .method_27299(20)
            );
    public static final class_1299<JungleCaravelEntity> JUNGLE_CARAVEL =
            register("jungle_caravel",
                    class_1299.class_1300.method_5903(JungleCaravelEntity::new, class_1311.field_17715)
                            .method_17687(6.5f, 4.75f)
                            .method_27299(20)
            );
    public static final class_1299<AcaciaCaravelEntity> ACACIA_CARAVEL =
            register("acacia_caravel",
                    class_1299.class_1300.method_5903(AcaciaCaravelEntity::new, class_1311.field_17715)
                            .method_17687(6.5f, 4.75f)
                            .method_27299(20)
            );
    public static final class_1299<DarkOakCaravelEntity> DARK_OAK_CARAVEL =
            register("dark_oak_caravel",
                    class_1299.class_1300.method_5903(DarkOakCaravelEntity::new, class_1311.field_17715)
                            .method_17687(6.5f, 4.75f)
                            .method_27299(20)
            );
    public static final class_1299<CherryCaravelEntity> CHERRY_CARAVEL =
            register("cherry_caravel",
                    class_1299.class_1300.method_5903(CherryCaravelEntity::new, class_1311.field_17715)
                            .method_17687(6.5f, 4.75f)
                            .method_27299(20)
            );
    public static final class_1299<MangroveCaravelEntity> MANGROVE_CARAVEL =
            register("mangrove_caravel",
                    class_1299.class_1300.method_5903(MangroveCaravelEntity::new, class_1311.field_17715)
                            .method_17687(6.5f, 4.75f)
                            .method_27299(20)
            );
    public static final class_1299<BambooCaravelEntity> BAMBOO_CARAVEL =
            register("bamboo_caravel",
                    class_1299.class_1300.method_5903(BambooCaravelEntity::new, class_1311.field_17715)
                            .method_17687(6.5f, 4.75f)
                            .method_27299(20)
            );
    /**
     * Nine galleon variants at 9f by 9f. Unlike the other three ship lists, mangrove is placed
     * before cherry here, so their static initializers run in that order.
     */
    public static final class_1299<OakGalleonEntity> OAK_GALLEON =
            register("oak_galleon",
                    class_1299.class_1300.method_5903(OakGalleonEntity::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(20)
            );
    public static final class_1299<SpruceGalleonEntity> SPRUCE_GALLEON =
            register("spruce_galleon",
                    class_1299.class_1300.method_5903(SpruceGalleonEntity::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(20)
            );
    public static final class_1299<BirchGalleonEntity> BIRCH_GALLEON =
            register("birch_galleon",
                    class_1299.class_1300.method_5903(BirchGalleonEntity::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(20)
            );
    public static final class_1299<JungleGalleonEntity> JUNGLE_GALLEON =
            register("jungle_galleon",
                    class_1299.class_1300.method_5903(JungleGalleonEntity::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(20)
            );
    public static final class_1299<AcaciaGalleonEntity> ACACIA_GALLEON =
            register("acacia_galleon",
                    class_1299.class_1300.method_5903(AcaciaGalleonEntity::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(20)
            );
    public static final class_1299<DarkOakGalleonEntity> DARK_OAK_GALLEON =
            register("dark_oak_galleon",
                    class_1299.class_1300.method_5903(DarkOakGalleonEntity::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(20)
            );
    public static final class_1299<MangroveGalleonEntity> MANGROVE_GALLEON =
            register("mangrove_galleon",
                    class_1299.class_1300.method_5903(MangroveGalleonEntity::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(20)
            );
    public static final class_1299<CherryGalleonEntity> CHERRY_GALLEON =
            register("cherry_galleon",
                    class_1299.class_1300.method_5903(CherryGalleonEntity::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(20)
            );
    public static final class_1299<BambooGalleonEntity> BAMBOO_GALLEON =
            register("bamboo_galleon",
                    class_1299.class_1300.method_5903(BambooGalleonEntity::new, class_1311.field_17715)
                            .method_17687(9f, 9f)
                            .method_27299(20)
            );
    /**
     * Calling this static method forces Java to initialize the class first. That runs every field
     * initializer above, and with them every registration, before the body executes. Later calls
     * register nothing again, because a class is initialized only once. This no-argument overload
     * is distinct from the private generic register helper, which takes a name and a builder.
     */
    public static void register() {
        // By the time this message is logged through VelveMex.LOGGER, all registrations in this
        // class have already finished.
        VelveMex.LOGGER.info("Registering VelveMex entities...");
    }
}
