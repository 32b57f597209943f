package hyperion;

/** The strongly held part of the image memory cache: its LRU cache and the size bound. */
public final class StrongCache {
    public final SizedCache cache;
    public final long maxSize;

    public StrongCache(long maxSize) {
        this.maxSize = maxSize;
        this.cache = new SizedCache(maxSize);
    }
}
