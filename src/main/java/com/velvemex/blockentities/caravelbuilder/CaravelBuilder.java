/*
 * Runs a caravel construction as a sequence of clicks on a block that can face different ways. Its
 * state is kept in a CaravelBuilderEntity. Each click first checks that any linked ship still
 * exists. It then matches the held item against the current step: wood that fixes the wood name at
 * step 0, more of that wood, planks of the same wood, then three tagged materials. It takes only
 * what the step still needs and adds it to the progress count. When step 0 finishes, the server
 * spawns a CaravelEntity through a summon command and stores its UUID. Each later completed step
 * is passed on to that entity, and finishing step 5 marks the ship done, unlinks it and resets the
 * builder.
 */
package com.velvemex.blockentities.caravelbuilder;

import com.mojang.serialization.MapCodec;
import com.velvemex.AbstractShipEntity;
import com.velvemex.VelveMex;
import com.velvemex.entities.caravel.CaravelEntity;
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

public class CaravelBuilder extends class_2237 {
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    public CaravelBuilder(class_4970.class_2251 properties) {
        super(properties);
        // The default state faces class_2350.field_11043, which is the one direction whose outline
        // shape is used without rotation.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    public class_2680 method_9605(class_1750 context) {
        // A placed block faces the opposite of the direction the placement context gives from
        // method_8042, and that facing picks the shape rotation below.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CaravelBuilderEntity(pos, state);
    }

    /**
     * Builds two boxes that span the full x width and are 0.375 high: one covers z 0.0625 to
     * 0.4375 and the other z 0.5625 to 0.9375, leaving a 0.125 gap between them. Both are rebuilt
     * on every call and then turned by quarter-turns chosen from FACING.
     */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        class_2350 dir = state.method_11654(FACING);
        class_265 primum = class_259.method_1081(0.0d, 0.0d, 0.0625d, 1.0d, 0.375d, 0.4375d);
        class_265 secundus = class_259.method_1081(0.0d, 0.0d, 0.5625d, 1.0d, 0.375d, 0.9375d);
        class_265 shape = class_259.method_1084(primum, secundus);
        class_265 result;
        // field_11043 keeps the base shape, field_11034 turns it once, field_11035 twice and
        // field_11039 three times; any other value takes the default branch.
        switch (dir) {
            case field_11043:
                result = shape;
                break;
            case field_11035:
                result = rotateShape(shape, 2);
                break;
            case field_11034:
                result = rotateShape(shape, 1);
                break;
            case field_11039:
                result = rotateShape(shape, 3);
                break;
            default:
                result = class_259.method_1077();
        }

        return result;
    }

    // rotates the shape clockwise by 90 degrees the given number of times
    private static class_265 rotateShape(class_265 shape, int times) {
        // Lambdas may only capture effectively final locals, so the array is final and its slots
        // are swapped instead. Slot 0 holds the shape being turned, and slot 1 collects the turned
        // boxes, starting from class_259.method_1073().
        final class_265[] buffer = new class_265[]{shape, class_259.method_1073()};

        for(int i = 0; i < times; ++i) {
            buffer[0].method_1089((minX, minY, minZ, maxX, maxY, maxZ) -> {
                // Each box maps x to 1 - z and z to x, keeping y. For example, x 0..1, z
                // 0.0625..0.4375 becomes x 0.5625..0.9375, z 0..1, and a second turn sends it to x
                // 0..1, z 0.5625..0.9375, where the other slab began.
                buffer[1] = class_259.method_1084(buffer[1], class_259.method_1081(1.0d - maxZ, minY, minX, 1.0d - minZ, maxY, maxX));
            });
            // The collected result becomes the input of the next turn and slot 1 is cleared, so
            // each turn only rotates the previous turn's output and never unions with older boxes.
            buffer[0] = buffer[1];
            buffer[1] = class_259.method_1073();
        }

        // With times 0 the loop never runs and the input shape comes back unchanged.
        return buffer[0];
    }

    public boolean method_9526(class_2680 state) {
        return false;
    }

    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    public class_265 method_9571(class_2680 state, class_1922 level, class_2338 pos) {
        return class_259.method_1073();
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    private static class_6862<class_1792> shipTag(String path) {
        // Builds an item tag key of class_1792 in class_7924.field_41197 under the same namespace
        // that the translation keys and the summon command use.
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("shippy-ships", path));
    }

    /**
     * Maps each wood tag to the wood name used in translation keys and in the summoned entity id.
     * Map.ofEntries gives no iteration order, so an item that is in two of these tags may resolve
     * to either name.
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
     * The specific wood tags are tried first, so only items outside all of them reach the two
     * general class_3489 tags below.
     */
    private static String getWoodTypeFromItem(class_1799 stack) {
        for (Map.Entry<class_6862<class_1792>, String> entry : TAG_TO_WOODTYPE.entrySet()) {
            if (stack.method_31573(entry.getKey())) {
                return entry.getValue();
            }
        }
        // An item that matches only class_3489.field_40987, and none of the specific tags, is not
        // caught here and so yields "none".
        if (stack.method_31573(class_3489.field_15539) || stack.method_31573(class_3489.field_15537)) {
            return "oak";    // other logs and planks default to oak
        }
        // "none" is the same sentinel the builder entity stores for "no wood chosen". The click
        // handler refuses it at step 0 and reports wrong wood for it at later steps.
        return "none";
    }

    private static String getWoodTranslationKey(String woodType) {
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
            // Any other name, including "none", falls back to the oak key; the empty-hand branch
            // tests for "none" before calling this.
            default         -> "info.shippy-ships.wood.oak";
        };
    }

    /**
     * Returns how many items one click may take: 0 once the step is full, 1 normally, and the
     * whole stack capped at what is still needed when PlayerCtrlState.isDown is true for the
     * player. Example: a target of 32 with progress 10 gives stillNeeded 22. A held stack of 16
     * then yields 1 normally, or 16 with the control down, and a stack of 40 with the control down
     * yields 22.
     */
    private static int amountToConsume(class_1657 player, class_1799 heldItem, int stillNeeded) {
        if (stillNeeded <= 0) return 0;            // nothing left to consume

        if (!PlayerCtrlState.isDown(player)) return Math.min(1, stillNeeded);

        return Math.min(heldItem.method_7947(), stillNeeded);
    }

    /**
     * Item tags for the materials of steps 3, 4 and 5, which the message keys call iron nuggets,
     * wool and wax.
     */
    private static final class_6862<class_1792> CARAVEL_STAGE_3 = shipTag("caravel_stage_3");
    private static final class_6862<class_1792> CARAVEL_STAGE_4 = shipTag("caravel_stage_4");
    private static final class_6862<class_1792> CARAVEL_STAGE_5 = shipTag("caravel_stage_5");

    /**
     * Runs on both client and server. The block entity fields change on both sides, while entity
     * lookups, spawning and ship updates run only where level.method_8608() is false. Branches are
     * tried in order and the first one whose item test and step both match wins, so an item that
     * fits no branch for the current step only produces the error message.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level,
                                      class_2338 pos, class_1657 player,
                                      class_3965 hit) {

        // Positions whose block entity is not a CaravelBuilderEntity fall through to the
        // superclass call at the end.
        if (level.method_8321(pos) instanceof CaravelBuilderEntity sbe) {

            // check ship integrity and reset if entity is gone
            if (!checkShipIntegrity(sbe, level, player))
                return class_1269.field_5812;

            // increment click counter
            sbe.incrementClicks();

            class_1799 heldItem = player.method_6047();
            String wood        = getWoodTypeFromItem(heldItem);
            // The step is read once before any branch runs, so a click that completes a step can
            // never also fall into the next step's branch in the same call.
            int    step        = sbe.getStep();

            // resolve information string for feedback messages

            String information = switch (step) {
                // Message key naming what the current step asks for; step 0 and any unexpected
                // step use choose_log. It feeds both the empty-hand progress message and the final
                // error message.
                case 1 -> "info.shippy-ships.caravel_builder.add_logs";
                case 2 -> "info.shippy-ships.caravel_builder.add_planks";
                case 3 -> "info.shippy-ships.caravel_builder.add_iron_nuggets";
                case 4 -> "info.shippy-ships.caravel_builder.add_wool";
                case 5 -> "info.shippy-ships.caravel_builder.add_wax";
                default -> "info.shippy-ships.caravel_builder.choose_log";
            };

            // Clicks with an empty hand only report state; nothing changes except the click
            // counter bumped above.
            if (heldItem.method_7960()) {
                // right-click with empty hand — show progress

                if (sbe.getWoodType().equals("none")) {
                    player.method_7353(class_2561.method_43471("info.shippy-ships.caravel_builder.choose_log"), true);
                } else {
                    // Shows the chosen wood, the material still wanted and the raw progress count
                    // of the current step, without its target.
                    player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.building",
                            class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType())),
                            class_2561.method_43471(information),
                            sbe.getProgress()), true);
                }

            } else if ((heldItem.method_31573(class_3489.field_15539) || heldItem.method_31573(class_3489.field_40987)) && step == 0 && !wood.equals("none")) {
                // step 0 — wrong wood check is skipped here since we are just setting the wood type
                sbe.setWoodType(wood);
                // The stack is shrunk only when the player's method_31549().field_7477 flag is
                // false, yet progress counts the amount either way; every branch below follows the
                // same rule.
                if (!player.method_31549().field_7477)
                    heldItem.method_7934(1);  // always consume exactly 1 log on step 0
                level.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0F, 1.0F);
                // Step 0 ends in one click: the step moves to 1 and progress to 1, so this log
                // already counts toward step 1. With caravel_step_1 at 10, nine more matching logs
                // finish step 1.
                sbe.incrementStep();
                sbe.incrementProgress();
                // client and server both get here
                player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.wood_set",
                        class_2561.method_43471(getWoodTranslationKey(wood))), true);
                // Only the server spawns the caravel; getOrSpawnShip links its UUID to this
                // builder and sets the ship to step 1.
                if (!level.method_8608())
                    getOrSpawnShip(sbe, (class_3218) level, pos);

            } else if ((heldItem.method_31573(class_3489.field_15539) || heldItem.method_31573(class_3489.field_40987)) && step == 1) {
                // wrong wood check — only relevant for subsequent wood/plank steps
                if (!sbe.getWoodType().equals(wood)) {
                    // Wood of another kind, or wood with no known name, consumes nothing and only
                    // names the wood chosen at step 0.
                    player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.wrong_wood",
                            class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType()))), true);
                } else {
                    // The cap is the target minus current progress, so the last click never
                    // overshoots. At progress 8 of 10, with the control down and 20 logs held,
                    // only 2 are taken.
                    int amount = amountToConsume(player, heldItem,
                            VelveMex.CONFIG.caravel_step_1 - sbe.getProgress());
                    if (!player.method_31549().field_7477)
                        heldItem.method_7934(amount);  // decrement once after computing
                    level.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0F, 1.0F);
                    sbe.addProgress(amount);
                    // Reaching the target advances the step and restarts progress at 0, and the
                    // server then passes the new step, here 2, to the linked ship.
                    if (sbe.getProgress() >= VelveMex.CONFIG.caravel_step_1) {
                        sbe.incrementStep();
                        sbe.resetProgress();

                        player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.step_complete",
                                class_2561.method_43471("info.shippy-ships.caravel_builder.add_planks")), true);
                        if (!level.method_8608()) updateShip(sbe, (class_3218) level, sbe.getStep());
                    } else {
                        player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.progress",
                                sbe.getProgress(), VelveMex.CONFIG.caravel_step_1), true);
                    }
                }

            } else if (heldItem.method_31573(class_3489.field_15537) && step == 2) {
                // Planks are tested with their own class_3489 tag, but their wood name must still
                // equal the one chosen at step 0.
                if (!sbe.getWoodType().equals(wood)) {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.wrong_wood",
                            class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType()))), true);
                } else {
                    // always consume exactly the amount needed — never more
                    int amount = amountToConsume(player, heldItem,
                            VelveMex.CONFIG.caravel_step_2 - sbe.getProgress());
                    if (!player.method_31549().field_7477)
                        heldItem.method_7934(amount);
                    level.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0F, 1.0F);
                    sbe.addProgress(amount);
                    if (sbe.getProgress() >= VelveMex.CONFIG.caravel_step_2) {
                        sbe.incrementStep();
                        sbe.resetProgress();

                        player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.step_complete",
                                class_2561.method_43471("info.shippy-ships.caravel_builder.add_iron_nuggets")), true);
                        if (!level.method_8608()) updateShip(sbe, (class_3218) level, sbe.getStep());
                    } else {
                        player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.progress",
                                sbe.getProgress(), VelveMex.CONFIG.caravel_step_2), true);
                    }
                }

            } else if (heldItem.method_31573(CARAVEL_STAGE_3) && step == 3) {
                // Steps 3 to 5 test only their stage tag, with no wood check, and each plays its
                // own sound.
                int amount = amountToConsume(player, heldItem,
                        VelveMex.CONFIG.caravel_step_3 - sbe.getProgress());
                if (!player.method_31549().field_7477)
                    heldItem.method_7934(amount);  // decrement once after computing

                level.method_8396(player, pos, class_3417.field_14557, class_3419.field_15245, 1.0F, 1.0F);
                sbe.addProgress(amount);
                if (sbe.getProgress() >= VelveMex.CONFIG.caravel_step_3) {
                    sbe.incrementStep();
                    sbe.resetProgress();

                    player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.step_complete",
                            class_2561.method_43471("info.shippy-ships.caravel_builder.add_wool")), true);
                    if (!level.method_8608()) updateShip(sbe, (class_3218) level, sbe.getStep());
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.progress",
                            sbe.getProgress(), VelveMex.CONFIG.caravel_step_3), true);
                }

            } else if (heldItem.method_31573(CARAVEL_STAGE_4) && step == 4) {
                int amount = amountToConsume(player, heldItem,
                        VelveMex.CONFIG.caravel_step_4 - sbe.getProgress());
                if (!player.method_31549().field_7477)
                    heldItem.method_7934(amount);  // decrement once after computing

                level.method_8396(player, pos, class_3417.field_15226, class_3419.field_15245, 1.0F, 1.0F);
                sbe.addProgress(amount);
                if (sbe.getProgress() >= VelveMex.CONFIG.caravel_step_4) {
                    sbe.incrementStep();
                    sbe.resetProgress();

                    player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.step_complete",
                            class_2561.method_43471("info.shippy-ships.caravel_builder.add_wax")), true);
                    if (!level.method_8608()) updateShip(sbe, (class_3218) level, sbe.getStep());
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.progress",
                            sbe.getProgress(), VelveMex.CONFIG.caravel_step_4), true);
                }

            } else if (heldItem.method_31573(CARAVEL_STAGE_5) && step == 5) {
                int amount = amountToConsume(player, heldItem,
                        VelveMex.CONFIG.caravel_step_5 - sbe.getProgress());
                if (!player.method_31549().field_7477)
                    heldItem.method_7934(amount);  // decrement once after computing

                level.method_8396(player, pos, class_3417.field_29543, class_3419.field_15245, 1.0F, 1.0F);
                sbe.addProgress(amount);

                // Finishing step 5 does not advance the step. Instead the ship is finalized and
                // the builder returns to its initial state.
                if (sbe.getProgress() >= VelveMex.CONFIG.caravel_step_5) {
                    player.method_7353(class_2561.method_43471("info.shippy-ships.caravel_builder.ship_ready"), true);

                    // server-only ship entity finalization
                    if (!level.method_8608()) {
                        // This normally returns the linked ship. If no linked caravel is found, it
                        // spawns one first, which is marked step 1 and under construction and then
                        // immediately overwritten to finished at step 5.
                        AbstractShipEntity ship = getOrSpawnShip(sbe, (class_3218) level, pos);
                        if (ship != null) {
                            ship.setConstructionStatus(false);   // tell entity it is done
                            ship.setStep(5);                     // set final step
                        }
                        // unlink the ship from this builder
                        sbe.setShipEntityUUID(null);
                    }

                    // clear builder state
                    sbe.resetProgress();
                    // These resets run on both sides, so the block shows step 0 with no wood at
                    // once. Because the UUID was cleared on the server, a later removal of the
                    // finished ship no longer resets this builder.
                    sbe.resetStep();
                    sbe.setWoodType("none");

                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.progress",
                            sbe.getProgress(), VelveMex.CONFIG.caravel_step_5), true);
                }

            } else {
                // Reached for any held item that the current step does not take, including wood
                // with no known name at step 0; the message names what is expected.
                player.method_7353(class_2561.method_43469("info.shippy-ships.caravel_builder.error",
                        class_2561.method_43471(information)), true);
            }
            // Every click on a builder returns field_5812, including clicks that the integrity
            // check has just reset.
            return class_1269.field_5812;
        }
        return super.method_55766(state, level, pos, player, hit);
    }

    /** Returns existing CaravelEntity by UUID, or spawns a new one and stores its UUID. */
    private @Nullable CaravelEntity getOrSpawnShip(CaravelBuilderEntity sbe, class_3218 level, class_2338 pos) {
        // first try to find the entity we already created for this builder
        UUID uuid = sbe.getShipEntityUUID();
        // A stored UUID is reused only if it still resolves to a CaravelEntity in this level;
        // otherwise a new ship is spawned and, once found, replaces the stored UUID.
        if (uuid != null) {
            class_1297 e = level.method_14190(uuid);
            if (e instanceof CaravelEntity ship) return ship;
        }

        // no existing entity — spawn one and wire it to this builder
        String woodType = sbe.getWoodType();
        class_243 spawnPos = class_243.method_24953(pos).method_1031(0.0, 0.25, 0.0);

        // collect UUIDs claimed by other builders to avoid cross-linking
        Set<UUID> alreadyClaimed = new HashSet<>();
        // Scans the 7 by 3 by 7 cube around pos (x and z from -3 to +3, y from -1 to +1),
        // including this builder, and marks every ship UUID those builders hold as taken.
        class_2338.method_20437(pos.method_10069(-3, -1, -3), pos.method_10069(3, 1, 3)).forEach(p -> {
            if (level.method_8321(p) instanceof CaravelBuilderEntity other) {
                UUID otherUUID = other.getShipEntityUUID();
                if (otherUUID != null) {
                    alreadyClaimed.add(otherUUID);
                }
            }
        });
        // Caravels already here, such as a finished one still on the builder, are not the new one.
        level.method_18467(CaravelEntity.class, new class_238(pos).method_1014(1.0)).forEach(s -> alreadyClaimed.add(s.method_5667()));

        // Spawns by running a summon command from the server's command source placed at spawnPos
        // in this level. The entity id is the wood name plus "_caravel", so the wood chosen at
        // step 0 picks which caravel is summoned.
        level.method_8503().method_3734().method_44252(
                level.method_8503().method_3739()
                        .method_9208(spawnPos)
                        .method_9227(level)
                        .method_9217(),
                "summon shippy-ships:" + woodType + "_caravel"
        );

        // The summon does not hand back the entity, so the ship is found by searching the block's
        // box grown by 1. The only caravel not counted as claimed above is the new one.
        CaravelEntity ship = level.method_18467(
                CaravelEntity.class, new class_238(pos).method_1014(1.0)
        ).stream().filter(s -> !alreadyClaimed.contains(s.method_5667())).findFirst().orElse(null);

        // If no unclaimed caravel turns up, null is returned and nothing is linked, so updateShip
        // does nothing and finishing step 5 tries to spawn again.
        if (ship != null) {
            ship.setConstructionStatus(true);   // tell entity it is under construction
            ship.setStep(1);                    // start at step 1
            sbe.setShipEntityUUID(ship.method_5667());
            // The ship's method_36456 gets the method_10144 value of the FACING read back from the
            // block state at pos.
            class_2350 facing = level.method_8320(pos).method_11654(FACING);
            ship.method_36456(facing.method_10144());
        }
        return ship;
    }

    /**
     * Does nothing when no UUID is linked or the UUID no longer resolves to a CaravelEntity.
     * Besides this method, a ship's step is set only at spawn and at finish.
     */
    private void updateShip(CaravelBuilderEntity sbe, class_3218 level, int newStep) {
        UUID uuid = sbe.getShipEntityUUID();
        if (uuid == null) return;
        class_1297 e = level.method_14190(uuid);
        if (e instanceof CaravelEntity ship) {
            ship.setStep(newStep);
        }
    }

    /**
     * Returns false only on the server, when a linked ship lookup gives null or method_31481 is
     * true. In that case the builder is reset to step 0 with no wood, and the click stops before
     * anything is consumed. With no UUID stored there is nothing to check, and the client side
     * always passes.
     */
    private boolean checkShipIntegrity(CaravelBuilderEntity sbe, class_1937 level, class_1657 player) {
        // client and server both call this — only do entity lookup on server
        if (level.method_8608()) return true;

        if (sbe.getShipEntityUUID() != null) {
            class_1297 e = ((class_3218) level).method_14190(sbe.getShipEntityUUID());
            if (e == null || e.method_31481()) {
                sbe.setShipEntityUUID(null);
                sbe.resetStep();
                sbe.resetProgress();
                sbe.setWoodType("none");
                player.method_7353(class_2561.method_43471("info.shippy-ships.caravel_builder.destroyed"), true);
                return false;
            }
        }
        return true;
    }
}
