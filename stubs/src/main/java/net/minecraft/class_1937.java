// Stand-in for Minecraft 1.21.1's World (class_1937): blocks and block entities by position,
// entities in spawn order, weather, one biome, and a record of the sounds played. It holds what
// this mod reads and writes; it generates and simulates nothing else.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    /** A sound as the world was asked to play it; entity is null when played at a position. */
    public record PlayedSound(class_3414 sound, class_3419 category, float volume, float pitch, class_1297 entity, class_243 pos) { }

    public final List<PlayedSound> sounds = new ArrayList<>();
    private final boolean isClient;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    private boolean thundering;
    private boolean raining;
    private class_2960 biome = class_2960.method_60656("plains");

    protected class_1937(boolean isClient) { this.isClient = isClient; }

    public boolean method_8608() { return isClient; }

    // ---- blocks ----

    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    @Override public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /** Sets the state; a block that provides a block entity gets a fresh one, others lose theirs. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored and no neighbours are updated. The call always returns true and
        // always makes a fresh block entity, even for an unchanged state. Minecraft returns false
        // for an unchanged state and keeps the block entity while the block stays the same.
        pos = pos.toImmutable();
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    /** Replaces the block with air; its drops are not simulated. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        if (method_8320(pos).isAir()) return false;
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /** The collision boxes of the solid blocks that reach into the box. */
    public List<class_238> getBlockCollisions(class_238 box) {
        List<class_238> boxes = new ArrayList<>();
        for (int x = class_3532.method_15357(box.field_1323) - 1; x <= class_3532.method_15357(box.field_1320); x++)
            for (int y = class_3532.method_15357(box.field_1322) - 1; y <= class_3532.method_15357(box.field_1325); y++)
                for (int z = class_3532.method_15357(box.field_1321) - 1; z <= class_3532.method_15357(box.field_1324); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = method_8320(pos);
                    if (!state.method_51367()) continue;
                    // This uses the outline shapes of blocks that report solid, not Minecraft's
                    // collision shapes.
                    for (class_238 b : state.getOutlineShape(this, pos).getBoundingBoxes()) {
                        class_238 placed = b.method_989(x, y, z);
                        if (placed.intersects(box)) boxes.add(placed);
                    }
                }
        return boxes;
    }

    /**
     * Only blocks are checked here, while Minecraft also counts entities that block movement and
     * the world border.
     */
    public boolean method_8587(class_1297 entity, class_238 box) { return getBlockCollisions(box).isEmpty(); }

    // ---- entities ----

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() { return entities; }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (e != except && !e.method_31481() && e.method_5829().intersects(box) && predicate.test(e)) found.add(e);
        }
        return found;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && !e.method_31481() && !e.method_7325() && e.method_5829().intersects(box)) found.add(type.cast(e));
        }
        return found;
    }

    /** One tick of every entity, riders ticked by their vehicles, as the game's world does it. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_31481() || entity.method_5765()) continue;
            entity.field_6012++;
            entity.method_5773();
            for (class_1297 passenger : entity.method_5685()) tickPassenger(entity, passenger);
        }
        entities.removeIf(class_1297::method_31481);
    }

    private void tickPassenger(class_1297 vehicle, class_1297 passenger) {
        if (passenger.method_31481() || passenger.method_5854() != vehicle) {
            passenger.method_5848();
            return;
        }
        passenger.field_6012++;
        passenger.tickRiding();
        for (class_1297 rider : passenger.method_5685()) tickPassenger(passenger, rider);
    }

    // ---- weather, biome, damage, sounds ----

    public boolean method_8546() { return thundering; }

    public boolean method_8419() { return raining; }

    public void setWeather(boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    /**
     * Every position gives the one biome set by setBiome.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) { return new class_6880<>(biome); }

    public void setBiome(class_2960 biome) { this.biome = biome; }

    public class_8109 getDamageSources() { return damageSources; }

    /**
     * Sounds are only recorded in the sounds list, and the excepted player is not skipped.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, category, volume, pitch, null, new class_243(x, y, z)));
    }

    public void method_43129(class_1657 except, class_1297 source, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, category, volume, pitch, source, source.method_19538()));
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, category, volume, pitch, null, class_243.method_24953(pos)));
    }
}
