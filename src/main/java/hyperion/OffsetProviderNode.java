package hyperion;

/** Offsets its child by a packed int offset (IntPairLong) that offset computes at placement. */
public final class OffsetProviderNode {
    public final ValueFunction offset;
    public final boolean rtlAware;

    public OffsetProviderNode(ValueFunction offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }
}
