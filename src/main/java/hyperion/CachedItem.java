package hyperion;

/** A value kept in a cache (a CacheSnapshot holds one; nothing is called on it). */
public interface CachedItem {
}
