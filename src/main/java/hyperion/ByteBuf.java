package hyperion;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A byte array read and written in a byte order (java.nio's ByteBuffer, which it wraps). */
public final class ByteBuf {
    public final ByteBuffer buffer;

    public ByteBuf(byte[] bytes, ByteOrder order) {
        this.buffer = ByteBuffer.wrap(bytes).order(order);
    }
}
