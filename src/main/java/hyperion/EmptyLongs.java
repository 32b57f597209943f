package hyperion;

public abstract class EmptyLongs {

    public static final long[] EMPTY;

    static {
        // The empty long set (MutableLongSet(0)) is built before EMPTY is assigned; its result is discarded.
        new androidx.collection.MutableLongSet(0);
        // Zero-length, so one instance can be shared by every caller.
        EMPTY = new long[0];
    }
}
