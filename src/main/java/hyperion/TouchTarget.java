package hyperion;

/** Base of values built from an int, which it keeps. */
public abstract class TouchTarget {
    public final int value;

    public TouchTarget(int value) {
        this.value = value;
    }
}
