package hyperion;

/**
 * Holds a shared instance and an empty persistent map used as the default.
 */
public final class Defaults {
    public static final Defaults INSTANCE;
    public static final PersistentHashMap DEFAULT;

    static {
        INSTANCE = new Defaults();
        DEFAULT = PersistentHashMap.EMPTY;
    }
}
