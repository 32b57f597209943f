package hyperion;

/** Shared defaults of CacheConfig: the empty keyframe table. */
public final class CacheDefaults {
    public static final EntryTable DEFAULT_ENTRIES = new EntryTable();
}
