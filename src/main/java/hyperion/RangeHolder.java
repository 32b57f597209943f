package hyperion;

/** A range from start to end, and the state the current range is published in. */
public final class RangeHolder {
    public Object start;
    public Object end;
    public final MutableValue state = new MutableValue(null);

    public RangeHolder(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
