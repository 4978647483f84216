/*
 * Empty client-to-server request, identified as shippy-ships:eject_passengers, that asks the
 * server to unseat the sender's fellow passengers, so its arrival alone carries the meaning.
 */
package com.velvemex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record EjectPassengersPayload() implements class_8710  {
    public static final class_9154<EjectPassengersPayload> TYPE = new class_9154<>(
            class_2960.method_60655("shippy-ships", "eject_passengers"));

    /**
     * Built around one shared instance, since the record holds no fields to encode.
     */
    public static final class_9139<ByteBuf, EjectPassengersPayload> STREAM_CODEC =
            class_9139.method_56431(new EjectPassengersPayload());


    @Override
    public class_9154<EjectPassengersPayload> method_56479() {
        return TYPE;
    }
}
