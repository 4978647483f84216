/*
 * Helper entities attached to a ship: damage and player interaction go to the AbstractShipEntity
 * returned by method_5854(), and a synced mount slot is saved under the MountSlot key. Each tick
 * while method_8608() is false, a part whose safetyGuard() is false has the ship check entity
 * collisions against a widened box and block collisions against its own box. A part with no ship,
 * or any part while enable_walkable_deck is off, counts ticks and removes itself.
 */
package com.velvemex.entities.subentities;

import com.velvemex.AbstractShipEntity;
import com.velvemex.VelveMex;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

public class AbstractHullPart extends class_1297 implements HullPartInterface {
    /**
     * Removal fires once ticksTimer exceeds 3, i.e. on the fourth consecutive tick without a ship
     * or with the deck disabled; any tick with a ship and the deck enabled resets the count.
     */
    private static final int MAX_TIMER = 3;
    private int ticksTimer = 0;

    public AbstractHullPart(class_1299<? extends AbstractHullPart> abstractHullPartEntityEntityType, class_1937 world) {
        super(abstractHullPartEntityEntityType, world);
    }

    @Override
    public boolean method_30948() {
        return true;
    }

    @Override
    public boolean method_5863() {
        return true;
    }

    /**
     * Synced integer slot; -1 is both the tracked default and the value read back when a saved tag
     * lacks MountSlot.
     */
    private static final class_2940<Integer> MOUNT_SLOT = class_2945.method_12791(AbstractHullPart.class, class_2943.field_13327);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(MOUNT_SLOT, -1);
    }

    @Override
    public int getMountSlot() {
        return field_6011.method_12789(MOUNT_SLOT);
    }

    @Override
    public void setMountSlot(int slot) {
        field_6011.method_12778(MOUNT_SLOT, slot);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        setMountSlot(tag.method_10545("MountSlot") ? tag.method_10550("MountSlot") : -1);
    }

    @Override
    protected void method_5652(class_2487 tag) {
        tag.method_10569("MountSlot", getMountSlot());
    }

    @Override
    public boolean method_5643(class_1282 source, float amount){
        // Damage lands on the ship rather than the part; with no ship the hit is refused with
        // false.
        if (this.method_5854() instanceof AbstractShipEntity ship)
            return ship.method_5643(source, amount);
        return false;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Forward the interaction to the parent ship
        if (this.method_5854() instanceof AbstractShipEntity ship)
            return ship.method_5688(player, hand);

        return super.method_5688(player, hand);
    }

    /**
     * Subclasses returning true never forward collisions; this base version follows the config, so
     * the rammer parts do check whenever enable_walkable_deck is on.
     */
    public boolean safetyGuard(){return !VelveMex.CONFIG.enable_walkable_deck;}
    /**
     * Box 0.2 wider on every horizontal side and shifted 0.2 down, centred on the part. E.g.
     * extents 3 and 4.1 give l = 1.7 and h = 3.9, spanning 3.4 across from y-0.2 to y+3.9.
     */
    private class_238 collisionBox()
    {
        class_238 bb = method_5829();
        double l = bb.method_17939() * 0.5 + 0.2;
        double h = bb.method_17940() - 0.2;

        class_243 position = this.method_19538();
        return new class_238(position.field_1352-l, this.method_23318()-0.2, position.field_1350-l,
                position.field_1352+l, this.method_23318() + h, position.field_1350+l);
    }
    @Override
    public void method_5773() {
        super.method_5773();

        if(!method_37908().method_8608() && this.method_5854() instanceof AbstractShipEntity ship && !safetyGuard())
        {
            ship.checkEntityCollisionsFor(collisionBox());

            ship.checkBlockCollisionFor(method_5829());
        }
        if (!method_37908().method_8608())
        {
            // Parts that lose their ship, or exist while the walkable deck is off, remove themselves after a few ticks
            if (this.method_5854() == null || !VelveMex.CONFIG.enable_walkable_deck)
            {
                ticksTimer++;
                if (ticksTimer > MAX_TIMER)
                {
                    method_31472();
                }
            }
            else
                ticksTimer = 0;
        }
    }
}
