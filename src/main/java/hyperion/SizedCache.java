package hyperion;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache bounded by the summed sizes of its entries (sizeOf, 1 each unless
 * overridden); entryRemoved is told of each entry that leaves.
 */
public class SizedCache {
    public final Map map = new LinkedHashMap(0, 0.75f, true);
    public long size;
    public long maxSize;

    public SizedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public long getSize() {
        return size;
    }

    public long sizeOf(Object key, Object value) {
        return 1L;
    }

    public void entryRemoved(Object key, Object oldValue, Object newValue) {
    }

    /** Evicts the least recently used entries until the summed size is at most maxSize. */
    public void trimToSize(long maxSize) {
        Iterator<Map.Entry> it = map.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            Map.Entry eldest = it.next();
            it.remove();
            size -= sizeOf(eldest.getKey(), eldest.getValue());
            entryRemoved(eldest.getKey(), eldest.getValue(), null);
        }
    }
}
