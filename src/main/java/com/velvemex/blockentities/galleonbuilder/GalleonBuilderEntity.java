/*
 * Holds the per-builder state that GalleonBuilder reads and changes on each click: the wood type,
 * the step, progress toward that step's target, a click count, and the UUID of the galleon being
 * built. Every mutator calls method_5431 after its change, and the save/load pair writes these
 * values to the tag and reads them back with defaults for any missing key.
 */
package com.velvemex.blockentities.galleonbuilder;

import com.velvemex.ModBlockEntities;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class GalleonBuilderEntity extends class_2586 {
    /**
     * Null means no galleon is being tracked.
     */
    private UUID shipEntityUUID = null;

    private int clicks = 0;
    /**
     * "none" marks that no wood has been chosen yet.
     */
    private String woodType = "none";
    /**
     * Values 0–5 are used by GalleonBuilder, and each step has its own progress target.
     */
    private int step = 0;
    private int progress = 0;

    public UUID getShipEntityUUID() {
        return shipEntityUUID;
    }

    public void setShipEntityUUID(UUID uuid) {
        this.shipEntityUUID = uuid;
        method_5431();
    }

    public String getWoodType() {
        return woodType;
    }
    public void setWoodType(String type) {
        this.woodType = type;
        method_5431();
    }

    public GalleonBuilderEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.GALLEON_BUILDER_ENTITY, pos, state);
    }

    public int getStep() { return step; }
    public void incrementStep() { step++; method_5431(); }
    public void resetStep() { step = 0; method_5431(); }

    public int getProgress() { return progress; }
    public void resetProgress() { progress = 0; method_5431(); }
    public void incrementProgress() { progress++; method_5431(); }
    public void addProgress(int amount) { progress += amount; method_5431(); }

    public int getClicks() { return clicks; }
    public void incrementClicks() { clicks++; method_5431(); }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 provider) {
        tag.method_10569("clicks", clicks);
        tag.method_10582("woodType", woodType);
        tag.method_10569("step", step);
        tag.method_10569("progress", progress);
        // The UUID is stored as two longs and omitted entirely when no ship is tracked.
        if (shipEntityUUID != null) {
            tag.method_10544("shipUUIDMost", shipEntityUUID.getMostSignificantBits());
            tag.method_10544("shipUUIDLeast", shipEntityUUID.getLeastSignificantBits());
        }
        super.method_11007(tag, provider);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        this.clicks = tag.method_10545("clicks") ? tag.method_10550("clicks") : 0;
        this.woodType = tag.method_10545("woodType") ? tag.method_10558("woodType") : "none";
        this.step = tag.method_10545("step") ? tag.method_10550("step") : 0;
        this.progress = tag.method_10545("progress") ? tag.method_10550("progress") : 0;

        long most = tag.method_10545("shipUUIDMost") ? tag.method_10537("shipUUIDMost") : 0L;
        long least = tag.method_10545("shipUUIDLeast") ? tag.method_10537("shipUUIDLeast") : 0L;
        // Missing halves load as 0L, so a tag saved without a UUID loads back as null.
        this.shipEntityUUID = (most == 0L && least == 0L) ? null : new UUID(most, least);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }
}
