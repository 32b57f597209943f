/*
 * Holds one cache entry's key, source, version, timestamp, attribute map, policy and three time
 * values, all fixed when it is built.
 */
package hyperion;

import java.util.HashMap;

public final class TimedCacheEntry {

    public final String key;

    public final EntrySource source;

    public final int version;

    public final long timestamp;

    /**
     * The map passed in is kept as it is, so the caller's later changes to it show here.
     */
    public final HashMap attributes;

    public final EntryPolicy policy;

    public final long expiresAt;

    public final long staleAt;

    public final long deadline;

    /**
     * Arguments run in a different order from the fields, timestamp first and version last.
     */
    public TimedCacheEntry(long timestamp, EntrySource source, String key, HashMap attributes, EntryPolicy policy, long expiresAt, long staleAt, long deadline, int version) {
        this.timestamp = timestamp;
        this.source = source;
        this.key = key;
        this.attributes = attributes;
        this.policy = policy;
        this.expiresAt = expiresAt;
        this.staleAt = staleAt;
        this.deadline = deadline;
        this.version = version;
    }
}
