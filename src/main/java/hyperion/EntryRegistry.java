package hyperion;

import java.util.HashMap;
import java.util.Map;

/** A registry of entries by key; loadEntries hands the caller the map (CacheWarmupContinuation variant 7). */
public final class EntryRegistry {
    public static final EntryRegistry INSTANCE = new EntryRegistry();

    public final Map<Object, Object> entries = new HashMap<>();

    private EntryRegistry() {
    }

    /** The entries; it never suspends. */
    public Object loadEntries(Object continuation) {
        return entries;
    }
}
