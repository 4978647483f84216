/*
 * Registers the three client-to-server payload types with their codecs, installs a receiver for
 * each, and adds a disconnect hook. Every receiver hands its work to the server thread through
 * execute before touching entities. Ship input and passenger ejection are accepted only from the
 * player at index 0 of the ship's passenger list, and both handlers check this the same way. The
 * key-state receiver writes into PlayerCtrlState, which the disconnect hook clears.
 */
package com.velvemex.network;

import com.velvemex.api.ShipMountable;
import com.velvemex.AbstractShipEntity;
import com.velvemex.entities.subentities.HullPartInterface;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

public class ServerPacketHandler {
    public static void register() {
        PayloadTypeRegistry.playC2S().register(ShipInputPacket.TYPE, ShipInputPacket.STREAM_CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ShipInputPacket.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                class_1657 player = context.player();
                if (!(context.player().method_5854() instanceof AbstractShipEntity ship)) return;
                // indexOf returns -1 for a non-passenger and a positive index for any later seat,
                // so only the first passenger can steer.
                if (ship.method_5685().indexOf(player) != 0) return;
                ship.setInput(payload.forward(), payload.sideways());
            });
        });

        PayloadTypeRegistry.playC2S().register(EjectPassengersPayload.TYPE, EjectPassengersPayload.STREAM_CODEC);

        ServerPlayNetworking.registerGlobalReceiver(EjectPassengersPayload.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                class_1657 player = context.player();
                if (!(player.method_5854() instanceof AbstractShipEntity ship)) return;
                if (ship.method_5685().indexOf(player) != 0) return;

                // The loop runs over a copy because method_5848 takes passengers off the live list
                // while the loop is running.
                List<class_1297> passengers = new ArrayList<>(ship.method_5685());
                for (class_1297 passenger : passengers) {
                    // The sender stays at index 0 throughout, so skipping index 0 on the live list
                    // keeps the sender aboard.
                    if (ship.method_5685().indexOf(passenger) == 0) continue;
                    // ShipMountable passengers and hull parts stay aboard.
                    if (passenger instanceof ShipMountable || passenger instanceof HullPartInterface) continue;
                    passenger.method_5848();
                }
            });
        });

        PayloadTypeRegistry.playC2S().register(CtrlStatePayload.TYPE, CtrlStatePayload.STREAM_CODEC);

        ServerPlayNetworking.registerGlobalReceiver(CtrlStatePayload.TYPE, (payload, context) -> {
            context.server().execute(() -> PlayerCtrlState.set(context.player().method_5667(), payload.pressed()));
        });
        // A player who leaves while holding the key must not stay "down".
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> PlayerCtrlState.clear(handler.field_14140.method_5667()));
    }
}
