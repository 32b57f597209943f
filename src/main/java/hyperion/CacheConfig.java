/*
 * Holds a cache size limit that starts at 300, plus a new entry table. addEntry wraps a Float as a
 * FLOAT-kind entry, stores it under the key and returns it.
 */
package hyperion;

public final class CacheConfig {
    public int maxSize;
    public final EntryTable entries;

    public CacheConfig() {
        EntryTable defaultEntries;
        this.maxSize = 300;
        defaultEntries = CacheDefaults.DEFAULT_ENTRIES;
        this.entries = new EntryTable();
    }

    public final KeyframeEntry addEntry(Float f, int key) {
        KeyframeEntry entry = new KeyframeEntry(f, EntryKind.FLOAT);
        this.entries.put(key, entry);
        return entry;
    }
}
