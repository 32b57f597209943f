package hyperion;

import java.util.LinkedHashMap;

/**
 * The weakly held part of the image memory cache: its entries by key, and the count of operations
 * since they were last cleaned up.
 */
public final class CacheState {
    public final LinkedHashMap entries = new LinkedHashMap();
    public int count;
}
