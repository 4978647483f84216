/*
 * Defines a directional block that runs a staged sailboat build through player clicks, keeping all
 * build state in its ShipBuilderEntity. Each use reads the entity's step and checks the held item
 * against that step's tag. It then removes items, adds progress toward the matching
 * VelveMex.CONFIG target and, once the target is reached, advances the step. On the server, step 0
 * summons the ship entity and records its UUID on the builder, later steps push the new step
 * number to that entity, and the last step releases the ship and resets the builder. Before any of
 * this, checkShipIntegrity clears the build if the recorded ship no longer exists.
 */
package com.velvemex.blockentities.shipbuilder;

import com.mojang.serialization.MapCodec;
import com.velvemex.AbstractShipEntity;
import com.velvemex.VelveMex;
import com.velvemex.network.PlayerCtrlState;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class ShipBuilder extends class_2237 {
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    public ShipBuilder(class_4970.class_2251 properties) {
        super(properties);
        // The default state faces field_11043, the one direction whose outline is the local shape
        // without rotation.
        method_9590(field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers FACING so that states can carry the values the constructor and method_9605
        // set.
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Facing comes from the placement context's method_8042() passed through method_10153(),
        // so the rails' orientation follows how the block was placed.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each builder block gets its own ShipBuilderEntity, which holds the step, progress, wood
        // type and ship UUID that method_55766 reads and changes.
        return new ShipBuilderEntity(pos, state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        // Only four FACING values have a case below; any other value falls to the default branch.
        class_2350 dir = state.method_11654(FACING);

        // Build local-space shape:
        // two low rails with a gap between them
        class_265 shape = class_259.method_1081(0.0, 0.0, 0.0625, 1.0, 0.375, 0.4375);
        // The rails span z 0.0625 to 0.4375 and 0.5625 to 0.9375, leaving a 0.125 gap between
        // them; both are 0.375 high and run the full x width.
        class_265 secundus = class_259.method_1081(0.0, 0.0, 0.5625, 1.0, 0.375, 0.9375);
        shape = class_259.method_1084(shape, secundus);

        // Directly return rotated shape based on facing direction
        return switch (dir) {
            // The number passed to rotateShape counts quarter turns: north 0, east 1, south 2,
            // west 3.
            case field_11043 -> shape; // North
            case field_11035 -> rotateShape(shape, 2); // South
            case field_11034 -> rotateShape(shape, 1); // East
            case field_11039 -> rotateShape(shape, 3); // West
            default -> class_259.method_1077();
        };
    }


    // Rotates the shape by 90° about the vertical axis, the given number of times
    private static class_265 rotateShape(class_265 shape, int times) {
        // Slot 0 holds the shape being turned and slot 1 collects the turned boxes. An array is
        // needed because the lambda can only capture effectively final locals, yet it must
        // reassign the accumulator.
        class_265[] buffer = new class_265[] { shape, class_259.method_1073() };
        for (int i = 0; i < times; i++) {
            // Each box maps x to 1 - maxZ..1 - minZ and z to minX..maxX, with y unchanged. For
            // example, the first rail (x 0..1, z 0.0625..0.4375) becomes x 0.5625..0.9375, z 0..1,
            // so after one turn the rails run along z.
            buffer[0].method_1089((minX, minY, minZ, maxX, maxY, maxZ) ->
                    buffer[1] = class_259.method_1084(buffer[1],
                            class_259.method_1081(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX)));
            // The collected union becomes the input of the next quarter turn, and slot 1 is
            // emptied so boxes from one pass don't carry into the next.
            buffer[0] = buffer[1];
            buffer[1] = class_259.method_1073();
        }
        // With times 0 the loop never runs and the input shape comes back unchanged.
        return buffer[0];
    }

    @Override
    public boolean method_9526(class_2680 state) {
        return false;
    }

    @Override
    public class_265 method_9571(class_2680 state, class_1922 level, class_2338 pos) {
        return class_259.method_1073(); // Empty collision shape - no collision with player
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    // Item tag in the shippy-ships namespace
    private static class_6862<class_1792> shipTag(String path) {
        // Builds an item tag key in the shippy-ships namespace; for example, path sailboat_stage_3
        // gives shippy-ships:sailboat_stage_3.
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("shippy-ships", path));
    }

    /**
     * Maps each mod tag to the wood name used in the builder's state, in translation keys, and in
     * the entity id that getOrSpawnShip summons. Map.ofEntries gives no iteration order, so for an
     * item in two of these tags the chosen wood is not fixed.
     */
    private static final Map<class_6862<class_1792>, String> TAG_TO_WOODTYPE = Map.ofEntries(
            Map.entry(shipTag("oak_like_wood"), "oak"),
            Map.entry(shipTag("birch_like_wood"), "birch"),
            Map.entry(shipTag("spruce_like_wood"), "spruce"),
            Map.entry(shipTag("jungle_like_wood"), "jungle"),
            Map.entry(shipTag("dark_oak_like_wood"), "dark_oak"),
            Map.entry(shipTag("pale_oak_like_wood"), "pale_oak"),
            Map.entry(shipTag("acacia_like_wood"), "acacia"),
            Map.entry(shipTag("cherry_like_wood"), "cherry"),
            Map.entry(shipTag("mangrove_like_wood"), "mangrove"),
            Map.entry(shipTag("bamboo_like_wood"), "bamboo")
    );
    /**
     * These are the tags accepted at steps 3, 4 and 5; unlike steps 1 and 2, these steps don't
     * compare the item's wood with the builder's.
     */
    private static final class_6862<class_1792> SAILBOAT_STAGE_3 = shipTag("sailboat_stage_3");
    private static final class_6862<class_1792> SAILBOAT_STAGE_4 = shipTag("sailboat_stage_4");
    private static final class_6862<class_1792> SAILBOAT_STAGE_5 = shipTag("sailboat_stage_5");

    private static String getWoodTypeFromItem(class_1799 stack) {
        // The mod tags are tried first, so they win over the generic log and plank fallback below.
        for (Map.Entry<class_6862<class_1792>, String> entry : TAG_TO_WOODTYPE.entrySet()) {
            if (stack.method_31573(entry.getKey())) return entry.getValue();
        }
        // Any other log or plank counts as oak
        if (stack.method_31573(class_3489.field_15539) || stack.method_31573(class_3489.field_15537)) return "oak";
        // "none" is the marker that method_55766 and ShipBuilderEntity use for no wood chosen.
        return "none";
    }
    private static String getWoodTranslationKey(String woodType) {
        return switch (woodType) {
            case "oak" -> "info.shippy-ships.wood.oak";
            case "birch" -> "info.shippy-ships.wood.birch";
            case "spruce" -> "info.shippy-ships.wood.spruce";
            case "jungle" -> "info.shippy-ships.wood.jungle";
            case "dark_oak" -> "info.shippy-ships.wood.dark_oak";
            case "pale_oak" -> "info.shippy-ships.wood.pale_oak";
            case "acacia" -> "info.shippy-ships.wood.acacia";
            case "cherry" -> "info.shippy-ships.wood.cherry";
            case "mangrove" -> "info.shippy-ships.wood.mangrove";
            case "bamboo" -> "info.shippy-ships.wood.bamboo";
            // Any other name, including "none", falls back to the oak key, so a message always has
            // a wood name to show.
            default -> "info.shippy-ships.wood.oak";
        };
    }

    // One item per click, or the whole held stack while the player holds Ctrl
    private static int amountToConsume(class_1657 player, class_1799 heldItem, int stillNeeded) {
        // A step already at or past its target takes nothing.
        if (stillNeeded <= 0) return 0;
        if (!PlayerCtrlState.isDown(player)) return Math.min(1, stillNeeded);
        // Worked example: target 10, progress 7, 32 held. Without Ctrl the result is min(1, 3) =
        // 1, and with Ctrl it is min(32, 3) = 3, so a click never takes more than the step still
        // needs.
        return Math.min(heldItem.method_7947(), stillNeeded);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {

        if (level.method_8321(pos) instanceof ShipBuilderEntity sbe) {
            // Check ship integrity
            if (!checkShipIntegrity(sbe, level, player)) return class_1269.field_5812;
            // Clicks are counted for every use that passes the integrity check, whether or not
            // anything gets added.
            sbe.incrementClicks();
            class_1799 heldItem = player.method_6047();
            // Resolved before the branches so that steps 0 to 2 can compare it with the builder's
            // wood; an item in no wood tag yields "none".
            String wood = getWoodTypeFromItem(heldItem);
            int step = sbe.getStep();
            // This hint key names what the current step expects; both the empty-hand status and
            // the fallback error use it.
            String information = switch (step) {
                case 1 -> "info.shippy-ships.ship_builder.add_logs";
                case 2 -> "info.shippy-ships.ship_builder.add_planks";
                case 3 -> "info.shippy-ships.ship_builder.add_iron_nuggets";
                case 4 -> "info.shippy-ships.ship_builder.add_wool";
                case 5 -> "info.shippy-ships.ship_builder.add_wax";
                default -> "info.shippy-ships.ship_builder.choose_log";
            };
            // An empty hand only reports status and never changes the build.
            if (heldItem.method_7960()) {
                if (sbe.getWoodType().equals("none")) {
                    player.method_7353(class_2561.method_43471("info.shippy-ships.ship_builder.choose_log"), true);
                } else {
                    // Show the current wood, step and progress
                    player.method_7353(class_2561.method_43469(
                        "info.shippy-ships.ship_builder.building",
                        class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType())),
                        class_2561.method_43471(information),
                        sbe.getProgress()
                    ), true);
                }
                return class_1269.field_5812;
            }
            // Step 0: Set wood type from the first log
                if ((heldItem.method_31573(class_3489.field_15539) || heldItem.method_31573(class_3489.field_40987)) && step == 0 && !wood.equals("none")) {
                sbe.setWoodType(wood);
                // One item is removed unless player.method_31549().field_7477 is set; the later
                // steps use the same guard.
                if (!player.method_31549().field_7477) heldItem.method_7934(1);
                level.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0f, 1.0f);
                sbe.incrementStep();
                sbe.incrementProgress();
                player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.wood_set", class_2561.method_43471(getWoodTranslationKey(wood))), true);
                if (!level.method_8608()) {
                    // Only the server looks up or spawns the ship, while the builder fields set
                    // above change on both sides.
                    getOrSpawnShip(sbe, (class_3218) level, pos);
                }
                return class_1269.field_5812;
            }
                else if ((heldItem.method_31573(class_3489.field_15539) || heldItem.method_31573(class_3489.field_40987)) && step == 1) {
                // Validate wood matches
                if (!sbe.getWoodType().equals(wood)) {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.wrong_wood", class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType()))), true);
                } else {
                    // The remaining need is the config target minus current progress, so a target
                    // reached over several clicks is never overshot.
                    int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.sailboat_step_1 - sbe.getProgress());
                    if (!player.method_31549().field_7477) heldItem.method_7934(amount);
                    level.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0f, 1.0f);
                    sbe.addProgress(amount);
                    if (sbe.getProgress() >= VelveMex.CONFIG.sailboat_step_1) {
                        // The step advances before progress resets, so updateShip receives the new
                        // step; for example, finishing the logs sends 2.
                        sbe.incrementStep();
                        sbe.resetProgress();
                        player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.step_complete", class_2561.method_43471("info.shippy-ships.ship_builder.add_planks")), true);
                        if (!level.method_8608()) {
                            updateShip(sbe, (class_3218) level, sbe.getStep());
                        }
                    } else {
                        player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.progress", sbe.getProgress(), VelveMex.CONFIG.sailboat_step_1), true);
                    }
                }
            }
            // Step 2: Add planks - accept any item tagged planks
            else if (heldItem.method_31573(class_3489.field_15537) && step == 2) {
                // Validate wood matches
                if (!sbe.getWoodType().equals(wood)) {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.wrong_wood", class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType()))), true);
                } else {
                    int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.sailboat_step_2 - sbe.getProgress());
                    if (!player.method_31549().field_7477) heldItem.method_7934(amount);
                    level.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0f, 1.0f);
                    sbe.addProgress(amount);
                    if (sbe.getProgress() >= VelveMex.CONFIG.sailboat_step_2) {
                        sbe.incrementStep();
                        sbe.resetProgress();
                        player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.step_complete", class_2561.method_43471("info.shippy-ships.ship_builder.add_iron_nuggets")), true);
                        if (!level.method_8608()) {
                            updateShip(sbe, (class_3218) level, sbe.getStep());
                        }
                    } else {
                        player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.progress", sbe.getProgress(), VelveMex.CONFIG.sailboat_step_2), true);
                    }
                }
            }
            // Step 3: Add iron nuggets
            else if (heldItem.method_31573(SAILBOAT_STAGE_3) && step == 3) {
                // Steps 3 to 5 follow the same consume, sound and progress pattern as steps 1 and
                // 2, each with its own tag, sound and config target.
                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.sailboat_step_3 - sbe.getProgress());
                if (!player.method_31549().field_7477) heldItem.method_7934(amount);
                level.method_8396(player, pos, class_3417.field_14557, class_3419.field_15245, 1.0f, 1.0f);
                sbe.addProgress(amount);
                if (sbe.getProgress() >= VelveMex.CONFIG.sailboat_step_3) {
                    sbe.incrementStep();
                    sbe.resetProgress();
                    player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.step_complete", class_2561.method_43471("info.shippy-ships.ship_builder.add_wool")), true);
                    if (!level.method_8608()) {
                        updateShip(sbe, (class_3218) level, sbe.getStep());
                    }
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.progress", sbe.getProgress(), VelveMex.CONFIG.sailboat_step_3), true);
                }
            }
            // Step 4: Add wool
            else if (heldItem.method_31573(SAILBOAT_STAGE_4) && step == 4) {
                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.sailboat_step_4 - sbe.getProgress());
                if (!player.method_31549().field_7477) heldItem.method_7934(amount);
                level.method_8396(player, pos, class_3417.field_15226, class_3419.field_15245, 1.0f, 1.0f);
                sbe.addProgress(amount);
                if (sbe.getProgress() >= VelveMex.CONFIG.sailboat_step_4) {
                    sbe.incrementStep();
                    sbe.resetProgress();
                    player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.step_complete", class_2561.method_43471("info.shippy-ships.ship_builder.add_wax")), true);
                    if (!level.method_8608()) {
                        updateShip(sbe, (class_3218) level, sbe.getStep());
                    }
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.progress", sbe.getProgress(), VelveMex.CONFIG.sailboat_step_4), true);
                }
            }
            // Step 5: Add wax - finish the ship
            else if (heldItem.method_31573(SAILBOAT_STAGE_5) && step == 5) {
                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.sailboat_step_5 - sbe.getProgress());
                if (!player.method_31549().field_7477) heldItem.method_7934(amount);
                level.method_8396(player, pos, class_3417.field_29543, class_3419.field_15245, 1.0f, 1.0f);
                sbe.addProgress(amount);
                // Finishing doesn't advance the step; instead the builder goes back to step 0 with
                // wood "none", so it can start another ship.
                if (sbe.getProgress() >= VelveMex.CONFIG.sailboat_step_5) {
                    player.method_7353(class_2561.method_43471("info.shippy-ships.ship_builder.ship_ready"), true);
                    if (!level.method_8608()) {
                        AbstractShipEntity ship = getOrSpawnShip(sbe, (class_3218) level, pos);
                        if (ship != null) {
                            // The ship is taken out of construction and left at step 5, the last
                            // stage.
                            ship.setConstructionStatus(false);
                            ship.setStep(5);
                        }
                        // Remove reference to the completed ship and reset entity for reuse
                        sbe.setShipEntityUUID(null);
                    }
                    // These resets run on both sides, so the client's copy also returns to step 0.
                    sbe.resetProgress();
                    sbe.resetStep();
                    sbe.setWoodType("none");
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.progress", sbe.getProgress(), VelveMex.CONFIG.sailboat_step_5), true);
                }
            }
            else {
                // Any other item, or the right item at the wrong step, only shows an error with
                // the current step's hint.
                player.method_7353(class_2561.method_43469("info.shippy-ships.ship_builder.error", class_2561.method_43471(information)), true);
            }

            // Every use handled by the builder returns field_5812, even when nothing was added.
            return class_1269.field_5812;
        }
        // This is reached only when the block entity at pos is not a ShipBuilderEntity.
        return super.method_55766(state, level, pos, player, hit);
    }

    @Nullable
    private AbstractShipEntity getOrSpawnShip(ShipBuilderEntity sbe, class_3218 level, class_2338 pos) {
        // Check if entity already exists
        UUID uuid = sbe.getShipEntityUUID();
        // A recorded UUID that still resolves to a ship is reused, so repeated calls don't summon
        // another.
        if (uuid != null) {
            class_1297 e = level.method_14190(uuid);
            if (e instanceof AbstractShipEntity ship) return ship;
        }

        // Spawn new entity
        String woodType = sbe.getWoodType();
        // The spawn point is pos converted by class_243.method_24953 and raised by 0.25.
        class_243 spawnPos = class_243.method_24953(pos).method_1031(0, 0.25, 0);

        // Avoid claiming an existing ship entity that's already bound to another builder
        Set<UUID> alreadyClaimed = new HashSet<>();
        // Scans a 7 by 3 by 7 box (147 positions) around this builder, including the builder
        // itself, and collects every ship UUID that a builder has recorded.
        for (class_2338 p : class_2338.method_10097(pos.method_10069(-3, -1, -3), pos.method_10069(3, 1, 3))) {
            if (level.method_8321(p) instanceof ShipBuilderEntity other) {
                UUID otherUUID = other.getShipEntityUUID();
                if (otherUUID != null) {
                    alreadyClaimed.add(otherUUID);
                }
            }
        }
        // Ships already here, such as a finished one still on the builder, are not the new one.
        level.method_18467(AbstractShipEntity.class, new class_238(pos).method_1014(1.0)).forEach(s -> alreadyClaimed.add(s.method_5667()));

        // Creates the ship by running a summon command from a source built from spawnPos and this
        // level. The entity id comes from the wood name; for example, "oak" gives
        // shippy-ships:oak_sailboat.
        level.method_8503().method_3734().method_44252(
            level.method_8503().method_3739().method_9208(spawnPos)
                .method_9227(level).method_9217(),
            "summon shippy-ships:" + woodType + "_sailboat"
        );

        // The search box is the block grown by 1 on every side; the ship just summoned is the only
        // unclaimed one inside it.
        AbstractShipEntity ship = level.method_18467(AbstractShipEntity.class, new class_238(pos).method_1014(1.0))
            .stream()
            .filter(s -> !alreadyClaimed.contains(s.method_5667()))
            .findFirst()
            .orElse(null);
        // If no unclaimed ship turns up in the box, null is returned and the builder's UUID is
        // left as it was.
        if (ship != null) {
            ship.setConstructionStatus(true);
            // A fresh ship starts at step 1, matching the builder state that the step 0 branch
            // sets.
            ship.setStep(1);
            sbe.setShipEntityUUID(ship.method_5667());
            // Align ship rotation to builder facing
            class_2350 facing = level.method_8320(pos).method_11654(FACING);
            // The ship's yaw comes from the builder's FACING through method_10144().
            ship.method_36456(facing.method_10144());
        }
        return ship;
    }

    private void updateShip(ShipBuilderEntity sbe, class_3218 level, int newStep) {
        UUID uuid = sbe.getShipEntityUUID();
        // Does nothing if no ship is recorded or if the UUID no longer resolves to an
        // AbstractShipEntity.
        if (uuid == null) return;
        class_1297 e = level.method_14190(uuid);
        if (e instanceof AbstractShipEntity ship) {
            ship.setStep(newStep);
        }
    }

    private boolean checkShipIntegrity(ShipBuilderEntity sbe, class_1937 level, class_1657 player) {
        if (level.method_8608()) return true; // Client side, can't check entity
        if (sbe.getShipEntityUUID() == null) return true; // No ship spawned yet
        
        // The cast is valid because method_8608() returned false above.
        class_1297 e = ((class_3218) level).method_14190(sbe.getShipEntityUUID());
        // Check the entity still exists and has not been removed
        if (e == null || e.method_31481()) {
            // Ship entity destroyed - reset everything
            sbe.setShipEntityUUID(null);
            sbe.resetStep();
            sbe.resetProgress();
            sbe.setWoodType("none");
            player.method_7353(class_2561.method_43471("info.shippy-ships.ship_builder.destroyed"), true);
            // Returning false makes method_55766 stop before it counts the click or takes any
            // items.
            return false;
        }
        return true; // Ship integrity is good
    }

}
