/*
 * An end-of-tick handler sends a CtrlStatePayload each time the Ctrl mapping changes state. When
 * client.field_1724 is the entity at index 0 of the ridden ship's passenger list, the handler also
 * turns four input flags into forward and turn values, applies them locally and sends them every
 * tick.
 */
package com.velvemex.client;

import com.velvemex.AbstractShipEntity;
import com.velvemex.network.CtrlStatePayload;
import com.velvemex.network.EjectPassengersPayload;
import com.velvemex.network.ShipInputPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ClientPacketHandler {

    /**
     * This starts at false, so nothing is sent until Ctrl is first pressed. Holding it for several
     * ticks sends one true, and releasing it sends one false.
     */
    private static boolean lastCtrlState = false;

    public static void register() {
        // Client-side tick — drives ship movement and Ctrl state sync
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            // Sync Ctrl state whenever it changes
            boolean ctrlNow = VelveMexClient.isPressingCtrl.method_1434();
            if (ctrlNow != lastCtrlState) {
                lastCtrlState = ctrlNow;
                ClientPlayNetworking.send(new CtrlStatePayload(ctrlNow));
            }

            if (client.field_1724.method_5854() instanceof AbstractShipEntity ship) {
                // Only the passenger at index 0 steers; any other rider sends nothing.
                if (ship.method_5685().indexOf(client.field_1724) == 0) {
                    // When both flags of a pair are set, the first wins: field_3910 beats
                    // field_3909, and field_3908 beats field_3906.
                    float forward = client.field_1724.field_3913.field_3910 ? 1.0f :
                            (client.field_1724.field_3913.field_3909 ? -1.0f : 0.0f);
                    float turn = client.field_1724.field_3913.field_3908 ? 1.0f :
                            (client.field_1724.field_3913.field_3906 ? -1.0f : 0.0f);

                    ship.setInput(forward, turn);
                    ClientPlayNetworking.send(new ShipInputPacket(forward, turn));
                }
            }
        });
    }

    public static void sendEjectPassengers() {
        ClientPlayNetworking.send(new EjectPassengersPayload());
    }
}
