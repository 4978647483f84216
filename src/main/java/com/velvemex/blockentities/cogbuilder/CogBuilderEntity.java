/*
 * Holds one builder's construction state: the chosen wood, the current step, the progress within
 * that step, a click count and the UUID of the linked cog entity. Every setter marks the block
 * entity dirty so the change is saved. The state is written to and read from a tag, with the UUID
 * split into two longs, and missing keys are read back as the defaults the fields start with.
 */
package com.velvemex.blockentities.cogbuilder;

import com.velvemex.ModBlockEntities;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class CogBuilderEntity extends class_2586 {
    // reference to the spawned preview cog entity, so we can update its step directly
    private UUID shipEntityUUID = null;

    public UUID getShipEntityUUID() { return shipEntityUUID; }

    public void setShipEntityUUID(UUID uuid) {
        shipEntityUUID = uuid;
        this.method_5431(); // mark dirty
    }
    /**
     * Counts clicks that passed the ship check; it is stored with the other fields.
     */
    private int clicks = 0;
    private String woodType = "none";
    private int step = 0;       // 0 = choose wood, 1 = logs, 2 = planks, 3 = iron nuggets, 4 = wool, 5 = wax
    /**
     * The number of items added in the current step; it is reset to 0 whenever the step advances
     * or the build restarts.
     */
    private int progress = 0;

    public String getWoodType() { return woodType; }

    public void setWoodType(String wood) {
        this.woodType = wood;
        this.method_5431(); // mark dirty
    }

    public CogBuilderEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.COG_BUILDER_ENTITY, pos, state);
    }

    public int getStep() { return step; }

    /**
     * There is no upper bound here; the click handler resets the step after step 5.
     */
    public void incrementStep() {
        this.step++;
        this.method_5431(); // mark dirty
    }

    public void resetStep() {
        this.step = 0;
        this.method_5431(); // mark dirty
    }

    public int getProgress() { return progress; }

    public void resetProgress() {
        this.progress = 0;
        this.method_5431(); // mark dirty
    }

    public void incrementProgress() {
        this.progress++;
        this.method_5431(); // mark dirty
    }

    /**
     * The caller passes an amount already capped by amountToConsume, so progress does not pass the
     * step's target.
     */
    public void addProgress(int amount) {
        this.progress = this.progress + amount;
        this.method_5431(); // mark dirty
    }

    public int getClicks() {
        return this.clicks;
    }

    public void incrementClicks() {
        this.clicks++;
        this.method_5431(); // mark dirty
    }

    @Override
    protected void method_11007 (class_2487 tag, class_7225.class_7874 provider){
        // The UUID is written only when the builder is linked.
        tag.method_10569("clicks", this.clicks);
        tag.method_10582("woodType", this.woodType);
        tag.method_10569("step", this.step);
        tag.method_10569("progress", this.progress);
        if (shipEntityUUID != null) {
            tag.method_10544("shipUUIDMost", shipEntityUUID.getMostSignificantBits());
            tag.method_10544("shipUUIDLeast", shipEntityUUID.getLeastSignificantBits());
        }
        super.method_11007(tag, provider);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        // Each value falls back to its initial default when its key is absent, so an empty tag
        // loads as an unlinked builder at step 0 with no wood chosen.
        this.clicks     = tag.method_10545("clicks") ? tag.method_10550("clicks") : 0;
        this.woodType   = tag.method_10545("woodType") ? tag.method_10558("woodType") : "none";
        this.step       = tag.method_10545("step") ? tag.method_10550("step") : 0;
        this.progress   = tag.method_10545("progress") ? tag.method_10550("progress") : 0;
        long most  = tag.method_10545("shipUUIDMost")  ? tag.method_10537("shipUUIDMost")  : 0L;
        long least = tag.method_10545("shipUUIDLeast") ? tag.method_10537("shipUUIDLeast") : 0L;
        // When neither half of the UUID was stored, both read as 0 and the link stays null.
        this.shipEntityUUID = (most != 0L || least != 0L) ? new UUID(most, least) : null;
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return this.method_38244(registryLookup);
    }
}
