package com.velvemex;

import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** A server world for the ship tests: summoning, water, players, villagers and ticks. */
final class ShipWorld {
    static final class_1299<class_1646> VILLAGER = class_1299.class_1300.<class_1646>method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6F, 1.95F).method_5905("villager");
    /** The surface of water four blocks deep, as {@link #water} lays it down. */
    static final double SURFACE = 3 + 8 / 9.0;

    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.getOverworld();

    /** Runs "summon id" at the position, as a player or a builder would, and returns the entity. */
    @SuppressWarnings("unchecked")
    <T extends class_1297> T summon(String id, double x, double y, double z) {
        server.method_3734().method_44252(server.method_3739().method_9208(new class_243(x, y, z)), "summon " + id);
        List<class_1297> all = world.getEntities();
        return (T) all.get(all.size() - 1);
    }

    /** Water from y 0 up to depth - 1 over the square from -r to r, on stone at y -1. */
    ShipWorld water(int r, int depth) {
        for (int x = -r; x <= r; x++)
            for (int z = -r; z <= r; z++) {
                world.method_8652(new class_2338(x, -1, z), class_2246.field_10340.method_9564(), 3);
                for (int y = 0; y < depth; y++) world.method_8652(new class_2338(x, y, z), class_2246.field_10382.method_9564(), 3);
            }
        return this;
    }

    class_3222 player(class_1799 held) {
        class_3222 player = new class_3222(world);
        player.method_31548().method_5447(0, held);
        world.method_8649(player);
        return player;
    }

    class_1646 villager() {
        class_1646 villager = new class_1646(VILLAGER, world);
        world.method_8649(villager);
        return villager;
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) world.tick();
    }
}
