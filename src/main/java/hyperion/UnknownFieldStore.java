package hyperion;

import java.util.Arrays;

/**
 * The fields a message read but did not know (protobuf's UnknownFieldSetLite): their tags and
 * values, the memoized serialized size (-1 until computed) and whether it may still change.
 */
public final class UnknownFieldStore {
    public int count;
    public int[] tags;
    public Object[] values;
    public int memoizedSize = -1;
    public boolean mutable;

    public UnknownFieldStore(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /** A new mutable store holding the fields of first, then those of second. */
    public static UnknownFieldStore merged(UnknownFieldStore first, UnknownFieldStore second) {
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldStore(count, tags, values, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldStore)) {
            return false;
        }
        UnknownFieldStore that = (UnknownFieldStore) other;
        return count == that.count
                && Arrays.equals(tags, 0, count, that.tags, 0, count)
                && Arrays.equals(values, 0, count, that.values, 0, count);
    }

    @Override
    public int hashCode() {
        int hash = 527 + count;
        for (int i = 0; i < count; i++) {
            hash = hash * 31 + tags[i];
        }
        for (int i = 0; i < count; i++) {
            hash = hash * 31 + values[i].hashCode();
        }
        return hash;
    }
}
