package hyperion;

public abstract class OwnerUtils {

    public static final Marker NO_OWNER = new Marker("NO_OWNER");

    /**
     * Each call returns a new OwnedLock, so callers never share one.
     */
    public static final OwnedLock create() {
        return new OwnedLock(false);
    }
}
