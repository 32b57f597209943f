/*
 * Bundles a CachedItem with an attribute map and a long timestamp, each field assigned once in the
 * constructor.
 */
package hyperion;

import java.util.Map;

public final class CacheSnapshot {

    public final CachedItem value;

    public final Map attributes;

    public final long timestamp;

    public CacheSnapshot(
            CachedItem value,
            Map attributes,
            long timestamp) {
        this.value = value;
        this.attributes = attributes;
        this.timestamp = timestamp;
    }
}
