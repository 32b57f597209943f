package hyperion;

/** A state of a stored value, tagged with the version it was read at (Integer.MAX_VALUE once final). */
public abstract class BaseResult {
    public final int version;

    public BaseResult(int version) {
        this.version = version;
    }
}
