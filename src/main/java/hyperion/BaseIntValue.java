package hyperion;

/** Base of values backed by an int, which it keeps. */
public abstract class BaseIntValue {
    public final int value;

    public BaseIntValue(int value) {
        this.value = value;
    }
}
