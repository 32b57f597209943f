package hyperion;

/**
 * A value animated frame by frame within optional bounds: state holds its current value, and
 * convert clamps a new value into [lowerBound, upperBound] (a null bound leaves that side open).
 */
public final class Transform {
    public final State state;
    public final Comparable lowerBound;
    public final Comparable upperBound;

    public Transform(Object initialValue, Comparable lowerBound, Comparable upperBound) {
        this.state = new State(initialValue);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public Object convert(Object value) {
        if (lowerBound != null && lowerBound.compareTo(value) > 0) {
            return lowerBound;
        }
        if (upperBound != null && upperBound.compareTo(value) < 0) {
            return upperBound;
        }
        return value;
    }

    /** The animated value's state: value is what readers see. */
    public static final class State {
        public final MutableValue value;

        public State(Object initialValue) {
            this.value = new MutableValue(initialValue);
        }
    }
}
