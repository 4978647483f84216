/*
 * Holds one builder's build state: the chosen wood name, the current step and its progress, a
 * click counter, and the UUID of the ship being built. Each setter and counter change calls
 * method_5431 after updating its field. method_11007 and method_11014 write and read all five
 * values, splitting the UUID into two longs.
 */
package com.velvemex.blockentities.shipbuilder;

import com.velvemex.ModBlockEntities;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class ShipBuilderEntity extends class_2586 {
    /**
     * null means no ship is bound; setting null is how the builder lets go of a finished or lost
     * ship.
     */
    private UUID shipEntityUUID = null;
    public UUID getShipEntityUUID() { return shipEntityUUID; }
    public void setShipEntityUUID(UUID uuid) { shipEntityUUID = uuid; method_5431(); }

    private int clicks = 0;
    private String woodType = "none"; // "none" until a wood type is chosen
    /**
     * The build stage runs from 0 to 5, and progress counts items toward the current stage's
     * config target; progress is reset whenever the stage changes.
     */
    private int step = 0;
    private int progress = 0;

    public String getWoodType() { return woodType; }
    public void setWoodType(String wood) { woodType = wood; method_5431(); }

    public ShipBuilderEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SHIP_BUILDER_ENTITY, pos, state);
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
        // No UUID keys are written when there is no ship, and the reader turns that absence back
        // into null.
        if (shipEntityUUID != null) {
            tag.method_10544("shipUUIDMost", shipEntityUUID.getMostSignificantBits());
            tag.method_10544("shipUUIDLeast", shipEntityUUID.getLeastSignificantBits());
        }
        super.method_11007(tag, provider);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        // Each missing key falls back to the same default as the field initializer, so an empty
        // tag gives a fresh builder.
        clicks = tag.method_10545("clicks") ? tag.method_10550("clicks") : 0;
        woodType = tag.method_10545("woodType") ? tag.method_10558("woodType") : "none";
        step = tag.method_10545("step") ? tag.method_10550("step") : 0;
        progress = tag.method_10545("progress") ? tag.method_10550("progress") : 0;

        long most = tag.method_10545("shipUUIDMost") ? tag.method_10537("shipUUIDMost") : 0;
        long least = tag.method_10545("shipUUIDLeast") ? tag.method_10537("shipUUIDLeast") : 0;
        // Absent halves read as 0, and a pair of zeros is treated as no ship rather than built
        // into a UUID.
        shipEntityUUID = (most == 0 && least == 0) ? null : new UUID(most, least);
    }

    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return this.method_38244(registryLookup);
    }
}
