package hyperion;

/** A memory cache of a strong (bounded) level in front of a weak level. */
public final class TwoLevelCache {
    public final BoundedCache strongCache;
    public final WeakCache weakCache;

    public TwoLevelCache(BoundedCache strongCache, WeakCache weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }

    public Object get(Object key) {
        Object value = strongCache.get(key);
        return value != null ? value : weakCache.get(key);
    }

    public void set(Object key, Object value) {
        strongCache.set(key, value);
    }
}
