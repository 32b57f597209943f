package hyperion;

import java.nio.ByteOrder;

/** The remaining faces of TypedHolder's kinds: a byte buffer over an array, emptiness, a layout node, and a size from two packed values. */
public interface Bounded {
    ByteBuf createBuffer(byte[] bytes, ByteOrder order);

    boolean isEmpty();

    LayoutNode createNode();

    long packSize(long first, long second);
}
