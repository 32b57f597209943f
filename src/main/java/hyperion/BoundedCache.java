package hyperion;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The strong level of a two-level memory cache: least recently used values up to a byte budget
 * (bitmaps count their allocation, other values 1); evicted values move to the weak level.
 */
public final class BoundedCache {
    public final WeakCache weakCache;
    private final LruCache<Object, Object> cache;

    public BoundedCache(long maxSize, WeakCache weakCache) {
        this.weakCache = weakCache;
        this.cache = new LruCache<Object, Object>((int) Math.min(Math.max(maxSize, 1L), Integer.MAX_VALUE)) {
            @Override
            protected int sizeOf(Object key, Object value) {
                return value instanceof Bitmap ? ((Bitmap) value).getAllocationByteCount() : 1;
            }

            @Override
            protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
                BoundedCache.this.weakCache.set(key, oldValue);
            }
        };
    }

    public Object get(Object key) {
        return cache.get(key);
    }

    public void set(Object key, Object value) {
        cache.put(key, value);
    }
}
