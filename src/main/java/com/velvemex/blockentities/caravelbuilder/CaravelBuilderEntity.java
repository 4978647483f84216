/*
 * Holds the construction state of one caravel builder: the chosen wood name, the current step,
 * progress within that step, a click count and the UUID of the linked ship. Every mutator calls
 * method_5431 right after changing a field. The state is written to and read from a class_2487 tag
 * under fixed keys, and missing keys get defaults.
 */
package com.velvemex.blockentities.caravelbuilder;

import com.velvemex.ModBlockEntities;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class CaravelBuilderEntity extends class_2586 {
    @Nullable
    private UUID shipEntityUUID = null;

    @Nullable public UUID getShipEntityUUID() { return shipEntityUUID; }
    public void setShipEntityUUID(@Nullable UUID uuid) { this.shipEntityUUID = uuid; method_5431(); }

    private int clicks = 0;
    /**
     * "none" means no wood chosen yet; the block compares against this exact string.
     */
    private String woodType = "none";
    private int step = 0;
    /**
     * Counts items toward the current step's target and is reset to 0 whenever a step completes or
     * the build finishes.
     */
    private int progress = 0;

    public String getWoodType() { return woodType; }
    public void setWoodType(String wood) {
        this.woodType = wood;
        method_5431();
    }

    public CaravelBuilderEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CARAVEL_BUILDER_ENTITY, pos, state);
    }

    public int getStep() {
        return step;
    }

    public void incrementStep() {
        step++;
        method_5431();
    }

    public void resetStep() {
        step = 0;
        method_5431();

    }

    public int getProgress() {
        return progress;
    }
    public void resetProgress() {

        progress = 0;
        method_5431();
    }


    public void incrementProgress() {
        progress++;
        method_5431();
    }
    public void addProgress(int amount) {
        progress += amount;
        method_5431();
    }



    public int getClicks() {
        return clicks;
    }

    public void incrementClicks() {
        clicks++;
        method_5431();
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 provider) {
        tag.method_10569("clicks", clicks);
        tag.method_10582("woodType", woodType);
        tag.method_10569("step", step);
        tag.method_10569("progress", progress);
        // The UUID is stored as two longs, and both keys are skipped when no ship is linked.
        if (shipEntityUUID != null) {
            tag.method_10544("shipUUIDMost",  shipEntityUUID.getMostSignificantBits());
            tag.method_10544("shipUUIDLeast", shipEntityUUID.getLeastSignificantBits());
        }
        super.method_11007(tag, provider);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        // Missing keys fall back to the same defaults as the field initializers, so an empty tag
        // reads as a fresh builder.
        this.clicks    = tag.method_10545("clicks")    ? tag.method_10550("clicks")    : 0;
        this.woodType  = tag.method_10545("woodType")  ? tag.method_10558("woodType")  : "none";
        this.step      = tag.method_10545("step")      ? tag.method_10550("step")      : 0;
        this.progress  = tag.method_10545("progress")  ? tag.method_10550("progress")  : 0;

        long most  = tag.method_10545("shipUUIDMost")  ? tag.method_10537("shipUUIDMost")  : 0L;
        long least = tag.method_10545("shipUUIDLeast") ? tag.method_10537("shipUUIDLeast") : 0L;
        // Absent halves count as 0, and a pair of zeros is read back as "no linked ship".
        this.shipEntityUUID = (most == 0L && least == 0L) ? null : new UUID(most, least);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }
}
