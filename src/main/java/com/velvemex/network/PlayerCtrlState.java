/*
 * Server-wide record, keyed by player UUID and open to concurrent access, of which players
 * currently report the control key as held.
 */
package com.velvemex.network;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;

public class PlayerCtrlState {
    private static final Map<UUID, Boolean> CTRL_DOWN = new ConcurrentHashMap<>();

    public static void set(UUID playerId, boolean pressed) {
        // Only true is ever stored and a release removes the entry, so a missing entry means not
        // pressed and the map only holds current holders.
        if (pressed) CTRL_DOWN.put(playerId, true);
        else CTRL_DOWN.remove(playerId);
    }

    public static boolean isDown(class_1657 player) {
        return CTRL_DOWN.getOrDefault(player.method_5667(), false);
    }

    public static void clear(UUID playerId) {
        CTRL_DOWN.remove(playerId);
    }
}
