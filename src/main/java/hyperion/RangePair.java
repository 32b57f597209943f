package hyperion;

/** A range together with the value it belongs to (LauncherTask case 9). */
public final class RangePair {
    public final RangeValue range;
    public final Value value;

    public RangePair(RangeValue range, Value value) {
        this.range = range;
        this.value = value;
    }
}
