package hyperion;

/**
 * Holds the shared empty persistent hash map.
 */
public abstract class PersistentMaps {

    /**
     * Shared instance; use it instead of building new empty maps.
     */
    public static final PersistentHashMap EMPTY_MAP = PersistentHashMap.EMPTY;
}
