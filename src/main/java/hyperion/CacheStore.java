package hyperion;

import java.util.List;

/**
 * A store that queues writes (Runnables) to its database: ensureInit sets it up, pending holds
 * the queued writes (made on the first), and flush runs them.
 */
public abstract class CacheStore {
    public List pending;

    public abstract void ensureInit();

    public abstract CacheDatabase getDatabase();

    public abstract void flush();
}
