package hyperion;

/**
 * The scheduler's clock: now() reads the wall time in milliseconds. The int is the tag the
 * first commit's callers pass; it picks nothing else.
 */
public final class UninitializedMarker {
    public final int kind;

    public UninitializedMarker(int kind) {
        this.kind = kind;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
