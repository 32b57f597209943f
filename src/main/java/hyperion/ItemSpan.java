package hyperion;

/** The span of a grid item, in slots, boxed (packedValue holds the slot count). */
public final class ItemSpan {
    public final long packedValue;

    public ItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }
}
