package hyperion;

/** A range from start to end. */
public final class RangeValue {
    public final Object start;
    public final Object end;

    public RangeValue(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
