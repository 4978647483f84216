/*
 * Drives a multi-step build of a cog ship: the player clicks the builder block with materials, and
 * the block's CogBuilderEntity records the chosen wood, the current step and the progress within
 * it. The click handler checks the held item against what the current step needs, takes items from
 * the stack, advances the step once a configured count is reached and reports to the player. On
 * the server, choosing the wood spawns a preview CogEntity with a summon command and links its
 * UUID to the block entity. Each later step pushes the new step to that entity, and finishing step
 * 5 unlinks it and resets the builder. If a linked ship vanishes, the next click resets
 * construction.
 */
package com.velvemex.blockentities.cogbuilder;

import com.mojang.serialization.MapCodec;
import com.velvemex.AbstractShipEntity;
import com.velvemex.VelveMex;
import com.velvemex.entities.cog.CogEntity;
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

public class CogBuilder extends class_2237 {
    // horizontal facing of the builder
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    public CogBuilder(class_4970.class_2251 properties) {
        super(properties);
        // The default state faces field_11043, which is the one facing the shape switch returns
        // without rotating.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    public class_2680 method_9605(class_1750 context) {
        // The facing is taken from the placement context and reversed with method_10153 before it
        // is stored.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed builder gets its own CogBuilderEntity; the click handler needs one at the
        // position, and otherwise falls through to the superclass.
        return new CogBuilderEntity(pos, state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        class_2350 dir = state.method_11654(FACING);

        // Two bars, each spanning the full width in x and 0.375 high, separated by a gap from z
        // 0.4375 to 0.5625; this layout belongs to the field_11043 facing.
        class_265 primum    = class_259.method_1081(0.0D, 0.0D, 0.0625D, 1.0D, 0.375D, 0.4375D);
        class_265 secundus  = class_259.method_1081(0.0D, 0.0D, 0.5625D, 1.0D, 0.375D, 0.9375D);
        class_265 shape     = class_259.method_1084(primum, secundus);

        // The other facings are quarter turns of the same shape: two for field_11035, one for
        // field_11034 and three for field_11039.
        return switch (dir) {
            case class_2350.field_11043 -> shape;
            case class_2350.field_11035 -> rotateShape(shape, 2);
            case class_2350.field_11034 -> rotateShape(shape, 1);
            case class_2350.field_11039 -> rotateShape(shape, 3);
            default -> class_259.method_1077();
        };
    }

    private static class_265 rotateShape(class_265 shape, int times) {
        // A lambda cannot assign local variables, so the shape being turned and the shape being
        // built are held in a two-slot array.
        class_265[] buffer = new class_265[]{shape, class_259.method_1073()};
        for (int i = 0; i < times; i++) {
            // Each box maps to (1 - maxZ, minY, minX, 1 - minZ, maxY, maxX); for example, the bar
            // with z 0.0625..0.4375 becomes x 0.5625..0.9375 with z 0..1, so the bars run along z
            // after one turn, and after two turns each bar lands on the other's footprint.
            buffer[0].method_1089((minX, minY, minZ, maxX, maxY, maxZ) ->
                    buffer[1] = class_259.method_1084(buffer[1], class_259.method_1081(1.0 - maxZ, minY, minX, 1.0 - minZ, maxY, maxX))
            );
            // The result of this turn becomes the input for the next one, and the accumulator
            // starts empty again so boxes from the previous turn are not kept.
            buffer[0] = buffer[1];
            buffer[1] = class_259.method_1073();
        }
        return buffer[0];
    }

    @Override
    public boolean method_9526(class_2680 state) {
        return false;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    @Override
    public class_265 method_9571(class_2680 state, class_1922 level, class_2338 pos) {
        return class_259.method_1073();
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    // item tag in the mod's namespace
    private static class_6862<class_1792> shipTag(String path) {
        return class_6862.method_40092(class_7924.field_41197,
                class_2960.method_60655("shippy-ships", path));
    }
    /**
     * Maps each wood tag to the wood name that is stored in the block entity and used both in the
     * summoned entity id and in the translation keys.
     */
    private static final Map<class_6862<class_1792>, String> TAG_TO_WOODTYPE = Map.ofEntries(
            Map.entry(shipTag("oak_like_wood"),        "oak"),
            Map.entry(shipTag("birch_like_wood"),      "birch"),
            Map.entry(shipTag("spruce_like_wood"),     "spruce"),
            Map.entry(shipTag("jungle_like_wood"),     "jungle"),
            Map.entry(shipTag("dark_oak_like_wood"),   "dark_oak"),
            Map.entry(shipTag("pale_oak_like_wood"),   "pale_oak"),
            Map.entry(shipTag("acacia_like_wood"),     "acacia"),
            Map.entry(shipTag("cherry_like_wood"),     "cherry"),
            Map.entry(shipTag("mangrove_like_wood"),   "mangrove"),
            Map.entry(shipTag("bamboo_like_wood"),     "bamboo"));

    // item tags accepted for steps 3 to 5
    private static final class_6862<class_1792> COG_STAGE_3 = shipTag("cog_stage_3");
    private static final class_6862<class_1792> COG_STAGE_4 = shipTag("cog_stage_4");
    private static final class_6862<class_1792> COG_STAGE_5 = shipTag("cog_stage_5");

    // check what kind of wood the cog should be built from
    private static String getWoodTypeFromItem(class_1799 stack) {
        // The first tag the stack carries decides the wood.
        for (var entry : TAG_TO_WOODTYPE.entrySet()) {
            if (stack.method_31573(entry.getKey())) return entry.getValue();
        }
        // fallback: any other log or plank counts as oak
        if (stack.method_31573(class_3489.field_15539) ||
                stack.method_31573(class_3489.field_15537)) return "oak";
        // "none" means the item cannot pick a wood, which is the case for an empty hand or any
        // non-wood item; it is also the block entity's value before a wood is chosen.
        return "none";
    }

    // returns the translation key for a wood type
    private static String getWoodTranslationKey(String woodType) {
        // Unknown names, including "none", fall back to the oak key, so a message always has a
        // wood name to show.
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
            default -> "info.shippy-ships.wood.oak";
        };
    }

    // controls how much is taken from the held stack when it needs to be consumed:
    // one item per click, or as much of the stack as still needed while the control key is held
    private static int amountToConsume(class_1657 player, class_1799 heldItem, int stillNeeded) {
        // With 5 still needed and a stack of 12, a plain click takes 1 and a click with the
        // control key held takes 5; with a stack of 3 it takes 3; a finished count takes 0.
        if (stillNeeded <= 0) return 0;
        if (!PlayerCtrlState.isDown(player)) return Math.min(1, stillNeeded);
        return Math.min(heldItem.method_7947(), stillNeeded);
    }

    // main update logic for the cogbuilder block
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Every click on a builder is handled here and reported as handled, even when nothing
        // changes.
        if (level.method_8321(pos) instanceof CogBuilderEntity sbe) {

            // check that the linked ship still exists; if not, construction restarts
            if (!checkShipIntegrity(sbe, level, player)) return class_1269.field_5812;

            // Clicks are counted only after the integrity check, so a click that resets the build
            // is not counted.
            sbe.incrementClicks();

            // current step and the message describing what it needs
            class_1799 heldItem = player.method_6047();
            // The wood is read once from the held item and compared against the stored wood in
            // steps 0 to 2.
            String wood = getWoodTypeFromItem(heldItem);
            int step = sbe.getStep();
            // The hint text is fixed from the step before this click changes anything, so the
            // empty-hand and wrong-item messages describe the current step.
            String information = switch (step) {
                case 1 -> "info.shippy-ships.cog_builder.add_logs";
                case 2 -> "info.shippy-ships.cog_builder.add_planks";
                case 3 -> "info.shippy-ships.cog_builder.add_iron_nuggets";
                case 4 -> "info.shippy-ships.cog_builder.add_wool";
                case 5 -> "info.shippy-ships.cog_builder.add_wax";
                default -> "info.shippy-ships.cog_builder.choose_log";
            };

            // prevent progress when not holding an item
            if (heldItem.method_7960()) {
                // wood type not chosen yet
                if (sbe.getWoodType().equals("none")) {
                    player.method_7353(class_2561.method_43471("info.shippy-ships.cog_builder.choose_log"), true);
                } else {
                    // With a wood already chosen, an empty-hand click shows the wood, the hint for
                    // the current step and the progress so far.
                    player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.building", class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType())), class_2561.method_43471(information), sbe.getProgress()), true);
                }

            // step 0 and player holds a log -> set wood type for entire building process
            } else if ((heldItem.method_31573(class_3489.field_15539) || heldItem.method_31573(class_3489.field_40987)) && step == 0 && !wood.equals("none")) {
                // The wood is fixed here for the whole build, and later log and plank steps reject
                // any other wood.
                sbe.setWoodType(wood);
                if (!player.method_31549().field_7477) heldItem.method_7934(1);
                level.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0F, 1.0F);
                // advance to step 1; the log used here already counts as progress
                sbe.incrementStep();
                // The chosen log counts toward step 1, so if cog_step_1 were 8, seven more logs
                // would finish it.
                sbe.incrementProgress();
                // After the message, on the server, getOrSpawnShip spawns the preview cog and
                // links it to this builder.
                player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.wood_set", class_2561.method_43471(getWoodTranslationKey(wood))), true);
                // spawn the preview ship on the server
                if (!level.method_8608()) getOrSpawnShip(sbe, (class_3218) level, pos);

            // step 1: add logs of the chosen wood type
            } else if ((heldItem.method_31573(class_3489.field_15539) || heldItem.method_31573(class_3489.field_40987)) && step == 1) {
                // A log of the wrong wood consumes nothing and changes no progress.
                if (!sbe.getWoodType().equals(wood)) {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.wrong_wood", class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType()))), true);
                } else {
                    // Because the amount is capped at what is still needed, progress reaches the
                    // target exactly rather than overshooting it.
                    int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.cog_step_1 - sbe.getProgress());
                    // In creative mode nothing is taken from the stack, but the amount is still
                    // based on the stack count, so progress grows by the same amount.
                    if (!player.method_31549().field_7477) heldItem.method_7934(amount);
                    level.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0F, 1.0F);
                    sbe.addProgress(amount);

                    // increment step once the configured amount is reached, else report progress
                    if (sbe.getProgress() >= VelveMex.CONFIG.cog_step_1) {
                        // Going to the next step restarts progress at 0, so each step counts only
                        // its own items.
                        sbe.incrementStep();
                        sbe.resetProgress();
                        player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.step_complete",
                                class_2561.method_43471("info.shippy-ships.cog_builder.add_planks")), true);
                        // Only the server holds the linked entity, so the ship's step is updated
                        // there after the block entity's step has advanced.
                        if (!level.method_8608()) updateShip(sbe, (class_3218) level, sbe.getStep());
                    } else {
                        player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.progress",
                                sbe.getProgress(), VelveMex.CONFIG.cog_step_1), true);
                    }
                }

            // step 2: add planks of the chosen wood type
            } else if ((heldItem.method_31573(class_3489.field_15537)) && step == 2) {
                // Planks also have to match the stored wood; other planks consume nothing.
                if (!sbe.getWoodType().equals(wood)) {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.wrong_wood", class_2561.method_43471(getWoodTranslationKey(sbe.getWoodType()))), true);
                } else {
                    int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.cog_step_2 - sbe.getProgress());
                    if (!player.method_31549().field_7477) heldItem.method_7934(amount);
                    level.method_8396(player, pos, class_3417.field_14718, class_3419.field_15245, 1.0F, 1.0F);
                    sbe.addProgress(amount);
                    if (sbe.getProgress() >= VelveMex.CONFIG.cog_step_2) {
                        sbe.incrementStep();
                        sbe.resetProgress();
                        player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.step_complete",
                                class_2561.method_43471("info.shippy-ships.cog_builder.add_iron_nuggets")), true);
                        if (!level.method_8608()) updateShip(sbe, (class_3218) level, sbe.getStep());
                    } else {
                        player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.progress",
                                sbe.getProgress(), VelveMex.CONFIG.cog_step_2), true);
                    }
                }

            // step 3: add iron nuggets
            } else if (heldItem.method_31573(COG_STAGE_3) && step == 3) {
                // From step 3 on, the wood is not checked; any item in the step's tag is accepted.
                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.cog_step_3 - sbe.getProgress());
                if (!player.method_31549().field_7477) heldItem.method_7934(amount);
                level.method_8396(player, pos, class_3417.field_14557, class_3419.field_15245, 1.0F, 1.0F);
                sbe.addProgress(amount);
                if (sbe.getProgress() >= VelveMex.CONFIG.cog_step_3) {
                    sbe.incrementStep();
                    sbe.resetProgress();
                    player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.step_complete",
                            class_2561.method_43471("info.shippy-ships.cog_builder.add_wool")), true);
                    if (!level.method_8608()) updateShip(sbe, (class_3218) level, sbe.getStep());
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.progress",
                            sbe.getProgress(), VelveMex.CONFIG.cog_step_3), true);
                }

            // step 4: add wool
            } else if (heldItem.method_31573(COG_STAGE_4) && step == 4) {
                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.cog_step_4 - sbe.getProgress());
                if (!player.method_31549().field_7477) heldItem.method_7934(amount);
                level.method_8396(player, pos, class_3417.field_15226, class_3419.field_15245, 1.0F, 1.0F);
                sbe.addProgress(amount);
                if (sbe.getProgress() >= VelveMex.CONFIG.cog_step_4) {
                    sbe.incrementStep();
                    sbe.resetProgress();
                    player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.step_complete",
                            class_2561.method_43471("info.shippy-ships.cog_builder.add_wax")), true);
                    if (!level.method_8608()) updateShip(sbe, (class_3218) level, sbe.getStep());
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.progress",
                            sbe.getProgress(), VelveMex.CONFIG.cog_step_4), true);
                }

            // step 5: add wax; once complete, the ship is finished and the builder resets
            } else if (heldItem.method_31573(COG_STAGE_5) && step == 5) {
                int amount = amountToConsume(player, heldItem, VelveMex.CONFIG.cog_step_5 - sbe.getProgress());
                if (!player.method_31549().field_7477) heldItem.method_7934(amount);
                level.method_8396(player, pos, class_3417.field_29543, class_3419.field_15245, 1.0F, 1.0F);
                sbe.addProgress(amount);
                // The finished ship keeps step 5, while the builder goes back to step 0 with no
                // wood, ready for a new build.
                if (sbe.getProgress() >= VelveMex.CONFIG.cog_step_5) {
                    player.method_7353(class_2561.method_43471("info.shippy-ships.cog_builder.ship_ready"), true);

                    // mark as completed, then reset builder state for next build
                    if (!level.method_8608()) {
                        // If the link was lost, this can spawn a new cog, which is then marked
                        // finished directly.
                        AbstractShipEntity ship = getOrSpawnShip(sbe, (class_3218) level, pos);
                        if (ship != null) {
                            // Construction status false and step 5 mark the entity as finished;
                            // clearing the UUID afterwards means the next build spawns a new cog
                            // instead of reusing this one.
                            ship.setConstructionStatus(false);
                            ship.setStep(5);
                        }
                        // ship entity stays in the world -> unlink it from this builder
                        sbe.setShipEntityUUID(null);
                    }

                    // These resets run on both sides, so the block entity on each side returns to
                    // step 0.
                    sbe.resetProgress();
                    sbe.resetStep();
                    sbe.setWoodType("none");
                } else {
                    player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.progress",
                            sbe.getProgress(), VelveMex.CONFIG.cog_step_5), true);
                }

            // wrong item for the current step: tell the player what is needed
            } else {
                // An item that does not fit the current step consumes nothing and changes no
                // progress.
                player.method_7353(class_2561.method_43469("info.shippy-ships.cog_builder.error", class_2561.method_43471(information)), true);
            }

            // indicate that the click was processed to the game
            return class_1269.field_5812;
        }

        // Reached only when no CogBuilderEntity is at the position.
        return super.method_55766(state, level, pos, player, hit);
    }

    @Nullable
    private CogEntity getOrSpawnShip(CogBuilderEntity sbe, class_3218 level, class_2338 pos) {
        // reuse existing ship
        UUID uuid = sbe.getShipEntityUUID();
        // A linked UUID that still resolves to a CogEntity is returned as is; a stale or foreign
        // one falls through to spawning.
        if (uuid != null) {
            class_1297 e = level.method_14190(uuid);
            if (e instanceof CogEntity ship) return ship;
        }

        // spawn a new one using the summon command
        String woodType     = sbe.getWoodType();
        // The cog spawns a quarter block above the point derived from the builder position.
        class_243 spawnPos   = class_243.method_24953(pos).method_1031(0, 0.25, 0);

        // collect UUIDs already claimed by neighboring builders to avoid grabbing the same ship
        Set<UUID> alreadyClaimed = new HashSet<>();
        // A 7×3×7 box (147 positions), including this builder itself.
        class_2338.method_20437(pos.method_10069(-3, -1, -3), pos.method_10069(3, 1, 3)).forEach(p -> {
            // Nearby builders keep their own ships linked, and those ships may stand inside the
            // search box used below.
            if (level.method_8321(p) instanceof CogBuilderEntity other) {
                UUID otherUUID = other.getShipEntityUUID();
                if (otherUUID != null) alreadyClaimed.add(otherUUID);
            }
        });
        // cogs already here, such as a finished one still on the builder, are not the new one
        level.method_18467(CogEntity.class, new class_238(pos).method_1014(1.0)).forEach(s -> alreadyClaimed.add(s.method_5667()));

        // run the summon command silently from the server at the builder's position
        level.method_8503().method_3734().method_44252(
                level.method_8503().method_3739().method_9208(spawnPos)
                        .method_9227(level).method_9217(),
                "summon shippy-ships:" + woodType + "_cog");

        // find the freshly spawned entity that is not already claimed by a neighbor
        CogEntity ship = level.method_18467(CogEntity.class, new class_238(pos).method_1014(1.0)).stream()
                .filter(s -> !alreadyClaimed.contains(s.method_5667()))
                .findFirst().orElse(null);
        // If the summon produced nothing that can be found, for example because the wood is not
        // one the command accepts, the builder stays unlinked and null is returned.
        if (ship != null) {
            ship.setConstructionStatus(true);
            ship.setStep(1);
            // Linking the UUID here is what lets updateShip and checkShipIntegrity find this
            // entity on later clicks.
            sbe.setShipEntityUUID(ship.method_5667());
            // rotate to match block facing
            class_2350 facing = level.method_8320(pos).method_11654(FACING);
            // The cog's yaw follows the facing stored in the block state at the builder's
            // position.
            ship.method_36456(facing.method_10144());
        }
        return ship;
    }

    // sync the step of the linked ship entity with the builder block entity by finding the entity in the level
    private void updateShip(CogBuilderEntity sbe, class_3218 level, int newStep) {
        // With no linked ship there is nothing to update.
        UUID uuid = sbe.getShipEntityUUID();
        if (uuid == null) return;

        // A UUID that does not resolve to a CogEntity is ignored without resetting anything;
        // resets happen only in checkShipIntegrity.
        class_1297 e = level.method_14190(uuid);
        // update step of cog if one is linked
        if (e instanceof CogEntity ship) ship.setStep(newStep);
    }

    // prevent progress in case the ship is missing
    private boolean checkShipIntegrity(CogBuilderEntity sbe, class_1937 level, class_1657 player) {
        // don't try to look for a client-side entity
        if (level.method_8608() || sbe.getShipEntityUUID() == null) return true;

        // if server can't find ship, reset the construction
        class_1297 e = ((class_3218) level).method_14190(sbe.getShipEntityUUID());
        // A ship that is missing or removed unlinks the builder and clears the wood, step and
        // progress, so the player starts again from choosing a log.
        if (e == null || e.method_31481()) {
            sbe.setShipEntityUUID(null);
            sbe.resetStep();
            sbe.resetProgress();
            sbe.setWoodType("none");
            player.method_7353(class_2561.method_43470("The ship was destroyed! Starting over."), true);
            // Returning false makes the click handler stop before it counts the click or reads the
            // held item.
            return false;
        }

        // On the client, with no linked ship, or with the ship still present, the click goes on
        // normally.
        return true;
    }
}
