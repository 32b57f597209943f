package hyperion;

public abstract class EmptyLongs {

    public static final long[] EMPTY;

    static {
        // Preloader(0) is constructed before EMPTY is assigned; its result is discarded.
        new Preloader(0);
        // Zero-length, so one instance can be shared by every caller.
        EMPTY = new long[0];
    }
}
