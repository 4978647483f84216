// Stand-in for Minecraft 1.21.1's PacketCodecs (class_9135): the float codec.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
    class_9139<ByteBuf, Float> field_48552 = class_9139.method_56437((buf, value) -> buf.writeFloat(value), ByteBuf::readFloat);
}
