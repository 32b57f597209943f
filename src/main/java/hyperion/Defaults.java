package hyperion;

/**
 * Holds a shared instance and an empty persistent map used as the default.
 */
public final class Defaults {
    public static final Defaults INSTANCE;
    public static final PersistentHashMap DEFAULT;
    // Read by TypedHolder.packSize only to have this class initialised; its value is not used.
    public static final int DEFAULT_WEIGHT = 0;
    // Read by TaskRunnable kind 11 only to have this class initialised; its value is not used.
    public static final int code = 0;

    static {
        INSTANCE = new Defaults();
        DEFAULT = PersistentHashMap.EMPTY;
    }
}
