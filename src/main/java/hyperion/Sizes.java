package hyperion;

/**
 * The packed sizes of a measured line's items: each long holds one item's two extents, the
 * horizontal one in the high and the vertical one in the low 32 bits.
 */
public final class Sizes {
    public final long[] values;

    public Sizes(long[] values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public long valueAt(int index) {
        return values[index];
    }
}
