/*
 * Client-to-server packet with the forward and sideways values that the server passes to setInput,
 * identified as shippy-ships:ship_input.
 */
package com.velvemex.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ShipInputPacket(float forward, float sideways) implements class_8710 {
    public static final class_9154<ShipInputPacket> TYPE = new class_9154<>(
            class_2960.method_60655("shippy-ships", "ship_input"));

    /**
     * Both components use the same codec constant and are written forward first, then sideways,
     * which matches the constructor's parameter order.
     */
    public static final class_9139<class_2540, ShipInputPacket> STREAM_CODEC =
            class_9139.method_56435(
                    class_9135.field_48552, ShipInputPacket::forward,
                    class_9135.field_48552, ShipInputPacket::sideways,
                    ShipInputPacket::new
            );

    @Override
    public class_9154<ShipInputPacket> method_56479() { return TYPE; }
}
