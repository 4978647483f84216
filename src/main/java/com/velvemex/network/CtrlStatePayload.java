/*
 * Client-to-server packet with a single pressed flag, identified as shippy-ships:ctrl_state, which
 * the server stores per player in PlayerCtrlState.
 */
package com.velvemex.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record CtrlStatePayload(boolean pressed) implements class_8710 {
    public static final class_9154<CtrlStatePayload> TYPE = new class_9154<>(
            class_2960.method_60655("shippy-ships", "ctrl_state"));

    /**
     * The payload is encoded as one boolean, and the reader consumes it in the same order the
     * writer emits it.
     */
    public static final class_9139<ByteBuf, CtrlStatePayload> STREAM_CODEC =
            class_9139.method_56437(
                    (buf, p) -> buf.writeBoolean(p.pressed()),
                    buf -> new CtrlStatePayload(buf.readBoolean())
            );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
