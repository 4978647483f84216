/*
 * Runs a block that guides a player through building a galleon in stages, one right-click with a
 * material at a time. The use handler reads the step, wood type, progress and ship UUID kept in
 * the GalleonBuilderEntity at the same position, checks the held item against the tags for the
 * current step, removes items through amountToConsume, and adds progress until that step's
 * configured target is reached. On the server, the first log summons a galleon entity and records
 * its UUID; each finished step then pushes the new step number to that entity through updateShip,
 * and the last step marks it finished and forgets it. checkShipIntegrity runs before every
 * interaction, so a builder whose tracked ship has vanished is reset to step 0. The block's shape
 * is two boxes laid out for north and rotated for the other facings.
 */
package com.velvemex.blockentities.galleonbuilder;

import com.mojang.serialization.MapCodec;
import com.velvemex.VelveMex;
import com.velvemex.entities.galleon.GalleonEntity;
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

public class GalleonBuilder extends class_2237 {
    /**
     * Facing property kept in the block state; it picks the rotation of the shape and sets the yaw
     * of a newly summoned ship.
     */
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    public GalleonBuilder(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north, which is the orientation the unrotated shape is laid out
        // for.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement sets the facing to the opposite of the direction given by the placement
        // context.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each builder gets its own entity, which holds all build progress for that position.
        return new GalleonBuilderEntity(pos, state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        // Both boxes span the full width in x and rise to 0.375; in z they cover 0.0625–0.4375 and
        // 0.5625–0.9375, leaving a gap between them.
        class_2350 dir = state.method_11654(FACING);
        // North keel layout (in world space)
        class_265 primum  = class_259.method_1081(0.0, 0.0, 0.0625, 1.0, 0.375, 0.4375);
        class_265 secundus = class_259.method_1081(0.0, 0.0, 0.5625, 1.0, 0.375, 0.9375);
        class_265 shape = class_259.method_1084(primum, secundus);

        // Rotate east/south/west
        return switch (dir) {
            case field_11043 -> shape;
            // East, south and west take one, two and three quarter turns of the north layout.
            case field_11034 -> rotateShape(shape, 1);
            case field_11035 -> rotateShape(shape, 2);
            case field_11039 -> rotateShape(shape, 3);
            // Any facing outside the four handled ones falls back to this shape.
            default -> class_259.method_1077();
        };
    }

    /**
     * Each quarter turn maps a box (x1,y1,z1,x2,y2,z2) to (1-z2,y1,x1,1-z1,y2,x2) and unions the
     * results. For example, the north box x 0–1, z 0.0625–0.4375 becomes x 0.5625–0.9375, z 0–1,
     * so after one turn the strips run along z instead of x. Heights are never changed.
     */
    private static class_265 rotateShape(class_265 original, int times) {
        // The lambda can't reassign a local variable, so slot 0 holds the shape being turned and
        // slot 1 collects the union of the turned boxes.
        class_265[] buffer = new class_265[]{original, class_259.method_1073()};

        // 90° rotations around Y-axis, times = number of 90° steps
        for (int i = 0; i < times; i++) {
            buffer[0].method_1089((x1, y1, z1, x2, y2, z2) ->
                            buffer[1] = class_259.method_1084(buffer[1], class_259.method_1081(
                                    1 - z2, y1, x1,
                                    1 - z1, y2, x2
                            ))
            );
            // The turned result becomes the input for the next turn, and the collector is cleared
            // so boxes from the previous turn are not mixed in.
            buffer[0] = buffer[1];
            buffer[1] = class_259.method_1073();
        }
        return buffer[0];
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean method_9526(class_2680 state) {
        return false;
    }

    @Override
    public class_265 method_9571(class_2680 state, class_1922 level, class_2338 pos) {
        return class_259.method_1073();
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    // ---------------------------------------------------------------------
    // Tags + names
    // ---------------------------------------------------------------------

    private static class_6862<class_1792> shipTag(String name) {
        // All tag keys used here are item tags in the "shippy-ships" namespace.
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("shippy-ships", name));
    }

    /**
     * The wood strings serve three purposes: they are stored in the block entity, they build the
     * summon id "<type>_galleon", and they select a translation key. Map.ofEntries has no defined
     * iteration order, so if an item sits in two of these tags, which type wins is not fixed.
     */
    private static final Map<class_6862<class_1792>, String> TAG_TO_WOODTYPE = Map.ofEntries(
            // Wood tags -> base ship (shippy-ships:<type>_galleon)
            Map.entry(shipTag("oak_like_wood"),      "oak"),
            Map.entry(shipTag("birch_like_wood"),    "birch"),
            Map.entry(shipTag("spruce_like_wood"),   "spruce"),
            Map.entry(shipTag("jungle_like_wood"),   "jungle"),
            Map.entry(shipTag("dark_oak_like_wood"), "dark_oak"),
            Map.entry(shipTag("pale_oak_like_wood"), "pale_oak"),
            Map.entry(shipTag("acacia_like_wood"),   "acacia"),
            Map.entry(shipTag("cherry_like_wood"),   "cherry"),
            Map.entry(shipTag("mangrove_like_wood"), "mangrove"),
            Map.entry(shipTag("bamboo_like_wood"),   "bamboo")
    );


    // Galleon stage tags
    private static final class_6862<class_1792> GALLEON_STAGE_3 = shipTag("galleon_stage_3");
    /**
     * Steps 4 and 5 accept items from these tags, and step 3 uses the tag above; these steps don't
     * check the wood type.
     */
    private static final class_6862<class_1792> GALLEON_STAGE_4 = shipTag("galleon_stage_4");
    private static final class_6862<class_1792> GALLEON_STAGE_5 = shipTag("galleon_stage_5");

    /** Try to resolve a wood type from an item stack using the tag map. */
    private static String getWoodTypeFromItem(class_1799 stack) {
        // Returns the wood type of the first mapped tag the stack belongs to.
        for (var e : TAG_TO_WOODTYPE.entrySet()) {
            if (stack.method_31573(e.getKey())) return e.getValue();
        }
        // Fallback for generic planks and logs
        if (stack.method_31573(class_3489.field_15537)) return "oak";
        if (stack.method_31573(class_3489.field_15539)) return "oak";
        // "none" means the item is not recognised as wood; step 0 refuses it.
        return "none";
    }

    private static String getWoodTranslationKey(String woodType) {
        // Unknown values, including "none", fall back to the oak key.
        return switch (woodType) {
            case "oak"      -> "info.shippy-ships.wood.oak";
            case "birch"    -> "info.shippy-ships.wood.birch";
            case "spruce"   -> "info.shippy-ships.wood.spruce";
            case "jungle"   -> "info.shippy-ships.wood.jungle";
            case "dark_oak" -> "info.shippy-ships.wood.dark_oak";
            case "pale_oak" -> "info.shippy-ships.wood.pale_oak";
            case "acacia"   -> "info.shippy-ships.wood.acacia";
            case "cherry"   -> "info.shippy-ships.wood.cherry";
            case "mangrove" -> "info.shippy-ships.wood.mangrove";
            case "bamboo"   -> "info.shippy-ships.wood.bamboo";
            default         -> "info.shippy-ships.wood.oak";
        };
    }

    // ---------------------------------------------------------------------
    // Ctrl-click helper
    //
    // Compute how many items to consume from the held stack.
    // - If Ctrl is NOT held: 1
    // - If Ctrl IS held: the whole stack, capped at what is still needed
    // ---------------------------------------------------------------------
    private static int amountToConsume(class_1657 player, class_1799 heldItem, int stillNeeded) {
        // Nothing is taken once the step's target has been met or passed. For example, if the
        // target were 32 and progress 20, stillNeeded is 12: without Ctrl this returns 1, and with
        // Ctrl and a stack of 64 it returns 12.
        if (stillNeeded <= 0) return 0;

        // Ctrl not held -> always 1
        if (!PlayerCtrlState.isDown(player)) {
            // Because of the guard above, stillNeeded is at least 1 here, so this always yields 1.
            return Math.min(1, stillNeeded);
        }

        // Ctrl held -> whole stack, but do not exceed what we still need
        return Math.min(heldItem.method_7947(), stillNeeded);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Any block entity other than a builder falls through to the inherited handling at the
        // end.
        if (world.method_8321(pos) instanceof GalleonBuilderEntity sbe) {

            // Ship still alive?
            if (!checkShipIntegrity(sbe, world, player)) {
                return class_1269.field_5812;
            }

            // The click count is raised for every interaction that passes the integrity check,
            // including info-only clicks and rejected items.
            sbe.incrementClicks();
            class_1799 heldItem = player.method_6047();
            // The item's wood type is resolved before any step logic, because steps 0–2 compare it
            // with the builder's stored type.
            String wood = getWoodTypeFromItem(heldItem);
            int step = sbe.getStep();

            // HUD text by step
            String information = switch (step) {
                case 1 -> "info.shippy-ships.galleon_builder.add_logs";
                case 2 -> "info.shippy-ships.galleon_builder.add_planks";
                case 3 -> "info.shippy-ships.galleon_builder.add_iron_nuggets";
                case 4 -> "info.shippy-ships.galleon_builder.add_wool";
                case 5 -> "info.shippy-ships.galleon_builder.add_wax";
                default -> "info.shippy-ships.galleon_builder.choose_log";
            };

            // Empty hand: info only
            if (heldItem.method_7960()) {
                // "none" is the stored type until a log is accepted at step 0.
                if (sbe.getWoodType().equals("none")) {
                    player.method_7353(class_2561.method_43471("info.shippy-ships.galleon_builder.choose_log"), true);
                } else {
                    player.method_7353(class_2561.method_43469(
                                    "info.shippy-ships.galleon_builder.building",
                                    class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType())),
                                    class_2561.method_43471(information),
                                    sbe.getProgress()),
                            true);
                }
                return class_1269.field_5812;
            }

            // --- Step logic ---

            // STEP 0 -> 1: choose wood type by logs (consume 1)
            if ((heldItem.method_31573(class_3489.field_15539) || heldItem.method_31573(class_3489.field_40987)) && step == 0 && !wood.equals("none")) {
                sbe.setWoodType(wood);

                // Items are removed only when the player's ability flag checked here is off;
                // progress advances either way.
                if (!player.method_31549().field_7477) heldItem.method_7934(1);

                world.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0f, 1.0f);

                sbe.incrementStep();
                sbe.incrementProgress();

                player.method_7353(class_2561.method_43469("info.shippy-ships.galleon_builder.wood_set", class_2561.method_43471(getWoodTranslationKey(wood))), true);

                // The ship is summoned only where the world can be cast to the server level.
                if (!world.method_8608()) {
                    getOrSpawnShip(sbe, (class_3218) world, pos);
                }

                return class_1269.field_5812;
            }

            // STEP 1 -> 2: add more logs of the same wood
            if ((heldItem.method_31573(class_3489.field_15539) || heldItem.method_31573(class_3489.field_40987)) && step == 1) {
                // A log of another wood is refused without consuming anything or changing
                // progress.
                if (!sbe.getWoodType().equals(wood)) {
                    player.method_7353(
                            class_2561.method_43469("info.shippy-ships.galleon_builder.wrong_wood",
                                    class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType()))),
                            true
                    );
                    return class_1269.field_5812;
                }

                // Step 1's target is reduced by the progress already made, including the log
                // counted at step 0.
                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.galleon_step_1 - sbe.getProgress());

                if (!player.method_31549().field_7477) heldItem.method_7934(amount);

                world.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0f, 1.0f);

                sbe.addProgress(amount);
                // Reaching the target moves the builder to the next step and clears progress, so
                // each step counts from 0 toward its own target.
                if (sbe.getProgress() >= VelveMex.CONFIG.galleon_step_1) {
                    sbe.incrementStep();
                    sbe.resetProgress();

                    player.method_7353(class_2561.method_43469(
                                    "info.shippy-ships.galleon_builder.step_complete",
                                    class_2561.method_43471("info.shippy-ships.galleon_builder.add_planks")),
                            true
                    );

                    // The tracked ship is told its new step; updateShip does nothing if no ship is
                    // tracked.
                    if (!world.method_8608()) updateShip(sbe, (class_3218) world, sbe.getStep());
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.galleon_builder.progress", sbe.getProgress(), VelveMex.CONFIG.galleon_step_1), true);
                }
                return class_1269.field_5812;
            }
            // STEP 2 -> 3: add planks (iron nuggets required at step 3)
            else if (heldItem.method_31573(class_3489.field_15537) && step == 2) {
                // Generic planks resolve to oak, so they are accepted only when the builder's wood
                // is oak.
                if (!sbe.getWoodType().equals(wood)) {
                    player.method_7353(
                            class_2561.method_43469("info.shippy-ships.galleon_builder.wrong_wood",
                                    class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType()))),
                            true
                    );
                    return class_1269.field_5812;
                }

                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.galleon_step_2 - sbe.getProgress());

                if (!player.method_31549().field_7477) {heldItem.method_7934(amount);}

                world.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0f, 1.0f);

                sbe.addProgress(amount);
                if (sbe.getProgress() >= VelveMex.CONFIG.galleon_step_2) {
                    sbe.incrementStep();
                    sbe.resetProgress();

                    player.method_7353(class_2561.method_43469(
                                    "info.shippy-ships.galleon_builder.step_complete",
                                    class_2561.method_43471("info.shippy-ships.galleon_builder.add_iron_nuggets")),
                            true
                    );

                    if (!world.method_8608()) updateShip(sbe, (class_3218) world, sbe.getStep());
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.galleon_builder.progress", sbe.getProgress(), VelveMex.CONFIG.galleon_step_2), true);
                }
                return class_1269.field_5812;
            }
            // STEP 3 -> 4: add iron nuggets
            else if (heldItem.method_31573(GALLEON_STAGE_3) && step == 3) {
                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.galleon_step_3 - sbe.getProgress());

                if (!player.method_31549().field_7477) {heldItem.method_7934(amount);}

                world.method_8396(player, pos, class_3417.field_14557, class_3419.field_15245, 1.0f, 1.0f);

                sbe.addProgress(amount);
                if (sbe.getProgress() >= VelveMex.CONFIG.galleon_step_3) {
                    sbe.incrementStep();
                    sbe.resetProgress();

                    player.method_7353(class_2561.method_43469(
                                    "info.shippy-ships.galleon_builder.step_complete",
                                    class_2561.method_43471("info.shippy-ships.galleon_builder.add_wool")),
                            true
                    );

                    if (!world.method_8608()) updateShip(sbe, (class_3218) world, sbe.getStep());
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.galleon_builder.progress", sbe.getProgress(), VelveMex.CONFIG.galleon_step_3), true);
                }
                return class_1269.field_5812;
            }
            // STEP 4 -> 5: add wool
            else if (heldItem.method_31573(GALLEON_STAGE_4) && step == 4) {
                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.galleon_step_4 - sbe.getProgress());

                if (!player.method_31549().field_7477) heldItem.method_7934(amount);

                world.method_8396(player, pos, class_3417.field_15226, class_3419.field_15245, 1.0f, 1.0f);

                sbe.addProgress(amount);
                if (sbe.getProgress() >= VelveMex.CONFIG.galleon_step_4) {
                    sbe.incrementStep();
                    sbe.resetProgress();

                    player.method_7353(class_2561.method_43469(
                                    "info.shippy-ships.galleon_builder.step_complete",
                                    class_2561.method_43471("info.shippy-ships.galleon_builder.add_wax")),
                            true
                    );

                    if (!world.method_8608()) updateShip(sbe, (class_3218) world, sbe.getStep());
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.galleon_builder.progress", sbe.getProgress(), VelveMex.CONFIG.galleon_step_4), true);
                }
                return class_1269.field_5812;
            }
            // STEP 5: add wax -> finish the ship
            else if (heldItem.method_31573(GALLEON_STAGE_5) && step == 5) {
                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.galleon_step_5 - sbe.getProgress());

                if (!player.method_31549().field_7477) heldItem.method_7934(amount);

                world.method_8396(player, pos, class_3417.field_29543, class_3419.field_15245, 1.0f, 1.0f);

                sbe.addProgress(amount);
                if (sbe.getProgress() >= VelveMex.CONFIG.galleon_step_5) {
                    player.method_7353(class_2561.method_43471("info.shippy-ships.galleon_builder.ship_ready"), true);

                    if (!world.method_8608()) {
                        // This normally resolves the tracked ship by its UUID. If that UUID no
                        // longer resolves, a new galleon is summoned here and marked finished.
                        GalleonEntity ship = getOrSpawnShip(sbe, (class_3218) world, pos);
                        if (ship != null) {
                            ship.setConstructionStatus(false);
                            ship.setStep(5);
                        }
                        // Clearing the UUID stops tracking the finished ship, so
                        // checkShipIntegrity no longer resets the builder when that ship leaves or
                        // is removed.
                        sbe.setShipEntityUUID(null);
                    }

                    // Step 0, zero progress and "none" put the builder back in its starting state
                    // for the next ship.
                    sbe.resetProgress();
                    sbe.resetStep();
                    sbe.setWoodType("none");
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.galleon_builder.progress", sbe.getProgress(), VelveMex.CONFIG.galleon_step_5), true);
                }
                return class_1269.field_5812;
            }
            // Wrong item for current step
            else {
                // This covers a wrong item for the step, a log at step 0 whose wood is "none", and
                // step values outside 0–5.
                player.method_7353(class_2561.method_43469("info.shippy-ships.galleon_builder.error", class_2561.method_43471(information)), true);
                return class_1269.field_5812;
            }
        }
        // No block entity found: default behaviour
        return super.method_55766(state, world, pos, player, hit);
    }

    // ---------------------------------------------------------------------
    // Spawning / sync
    // ---------------------------------------------------------------------

    @Nullable
    private GalleonEntity getOrSpawnShip(GalleonBuilderEntity sbe, class_3218 level, class_2338 pos) {
        // If we already have a UUID, try to resolve the entity
        UUID uuid = sbe.getShipEntityUUID();
        // A ship that is already tracked and still found in this level is reused, so nothing new
        // is summoned.
        if (uuid != null) {
            class_1297 found = level.method_14190(uuid);
            if (found instanceof GalleonEntity ship) return ship;
        }

        // Summon new galleon near builder
        String woodType = sbe.getWoodType();
        // The spawn point is derived from the block position and raised by 0.25.
        class_243 spawnPos = class_243.method_24953(pos).method_1031(0, 0.25, 0);

        // Find already claimed ships to avoid duplicates
        Set<UUID> alreadyClaimed = new HashSet<>();
        // The scan covers positions from -3 to +3 in x and z and from -1 to +1 in y around the
        // builder (7×3×7 = 147 positions). It collects the ships tracked by nearby builders, so
        // one builder can't claim a galleon that belongs to another.
        class_2338.method_20437(pos.method_10069(-3, -1, -3), pos.method_10069(3, 1, 3)).forEach(scan -> {
            if (level.method_8321(scan) instanceof GalleonBuilderEntity other) {
                UUID otherUUID = other.getShipEntityUUID();
                if (otherUUID != null) alreadyClaimed.add(otherUUID);
            }
        });
        // Galleons already here, such as a finished one still on the builder, are not the new one
        level.method_18467(GalleonEntity.class, new class_238(pos).method_1014(1.0)).forEach(s -> alreadyClaimed.add(s.method_5667()));

        // Runs a summon command as the server's command source, positioned at spawnPos in this
        // level. For example, wood "oak" gives "summon shippy-ships:oak_galleon".
        level.method_8503().method_3734().method_44252(
                level.method_8503().method_3739().method_9208(spawnPos).method_9227(level).method_9217(),
                "summon shippy-ships:" + woodType + "_galleon"
        );

        // Grab and tag the new ship
        GalleonEntity ship = level.method_18467(GalleonEntity.class, new class_238(pos).method_1014(1.0))
                .stream()
                .filter(candidate -> !alreadyClaimed.contains(candidate.method_5667()))
                .findFirst()
                .orElse(null);

        // If no unclaimed galleon turns up in the block's box expanded by 1, null is returned and
        // no UUID is stored; later updateShip calls then do nothing.
        if (ship != null) {
            // A new ship starts under construction at step 1, matching the builder's step after
            // the first log.
            ship.setConstructionStatus(true);
            ship.setStep(1);
            sbe.setShipEntityUUID(ship.method_5667());

            // Face the ship like the facing of the block
            class_2350 facing = level.method_8320(pos).method_11654(GalleonBuilder.FACING);
            // The ship's yaw is set to the angle derived from the builder's facing.
            ship.method_36456(facing.method_10144());
        }

        return ship;
    }

    private void updateShip(GalleonBuilderEntity sbe, class_3218 level, int newStep) {
        UUID uuid = sbe.getShipEntityUUID();
        // With no tracked ship, or a UUID that doesn't resolve to a galleon, the step change
        // applies only to the builder.
        if (uuid == null) return;

        class_1297 found = level.method_14190(uuid);
        if (found instanceof GalleonEntity ship) {
            ship.setStep(newStep);
        }
    }

    /** If we think a ship exists but it's gone, reset the builder. */
    private boolean checkShipIntegrity(GalleonBuilderEntity sbe, class_1937 world, class_1657 player) {
        // The client side, and builders with no tracked ship (before the first log or after a
        // finish), always pass.
        if (world.method_8608() || sbe.getShipEntityUUID() == null) return true;
        class_1297 ship = ((class_3218) world).method_14190(sbe.getShipEntityUUID());
        // A lookup that fails, or an entity that reports itself gone, wipes all build state, so
        // the player must start again from a log.
        if (ship == null || ship.method_31481()) {
            sbe.setShipEntityUUID(null);
            sbe.resetStep();
            sbe.resetProgress();
            sbe.setWoodType("none");
            player.method_7353(class_2561.method_43471("info.shippy-ships.galleon_builder.destroyed"), true);
            return false;
        }
        return true;
    }
}
