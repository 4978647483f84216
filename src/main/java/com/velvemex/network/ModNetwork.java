/*
 * Creates one Forge network channel and registers three message types on it, each with its own
 * encode, decode and handle methods.
 */
package com.velvemex.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Each side accepts the other only if it reports the same version string.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("velvemex", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );

    /**
     * Each registration takes the current value and then increments it.
     */
    private static int id = 0;

    /**
     * Ids follow call order (0, 1, 2), so both sides must register in this same order.
     */
    public static void register() {
        CHANNEL.registerMessage(id++, ShipInputPacket.class,
            ShipInputPacket::encode, ShipInputPacket::decode, ShipInputPacket::handle);
        CHANNEL.registerMessage(id++, EjectPassengersPayload.class,
            EjectPassengersPayload::encode, EjectPassengersPayload::decode, EjectPassengersPayload::handle);
        CHANNEL.registerMessage(id++, CtrlStatePayload.class,
            CtrlStatePayload::encode, CtrlStatePayload::decode, CtrlStatePayload::handle);
    }
}
