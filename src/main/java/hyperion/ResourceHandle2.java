/*
 * Wraps a cached handle behind a lock and a closed flag, in one of two modes chosen by the
 * constructor. In mode 0 the handle is opened through the factory from a FilePath key on first
 * request and reused after that. In mode 1 the handle is given up front and no key is exposed.
 * Each public accessor checks the closed flag under the lock and throws IllegalStateException once
 * close has run. close marks the handle closed and closes the cached handle, rethrowing runtime
 * exceptions and dropping checked ones.
 */
package hyperion;

import java.io.Closeable;

public final class ResourceHandle2 implements AutoCloseable {
    /** 0: opens its handle lazily from the key; 1: wraps a given handle. */
    public final int kind;
    /**
     * Holds a FilePath in mode 0 and a ShadowElevationMath in mode 1. Only mode 0 casts it and
     * reads it.
     */
    public final Object key;
    public final ResourceFactory factory;
    /**
     * After construction, every read or write of cached and closed in this class happens inside
     * synchronized(lock).
     */
    public final Object lock;

    /**
     * In mode 0 this is null until the first cachedOrNull call opens it. In mode 1 the constructor
     * sets it.
     */
    public CachedHandle cached;

    /** Indicates whether this handle has been closed. */
    public boolean closed;

    public ResourceHandle2(ResourceFactory factory, FilePath key) {
        this.kind = 0;
        this.key = key;
        this.factory = factory;
        this.lock = new Object();
    }

    public ResourceHandle2(CachedHandle cached, ResourceFactory factory, ShadowElevationMath key) {
        this.kind = 1;
        this.factory = factory;
        this.key = key;
        this.lock = new Object();
        this.cached = cached;
    }

    /**
     * The source is opened while the lock is held, so concurrent first callers open it only once
     * and all receive the same CachedEntry.
     */
    private final CachedHandle acquireConnection() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            CachedEntry cached = (CachedEntry) this.cached;
            if (cached != null) {
                return cached;
            }
            Source2 source = this.factory.open((FilePath) this.key);
            this.cached = new CachedEntry(source);
            return this.cached;
        }
    }

    private final FilePath getKey() {
        synchronized (this.lock) {
            if (!this.closed) {
                return (FilePath) this.key;
            }
            throw new IllegalStateException("closed");
        }
    }

    /**
     * closed is set before the close call, so later accessors see the handle as closed even if
     * close throws a RuntimeException. A mode-0 handle that was never opened simply becomes
     * closed.
     */
    private final void closeCached() {
        synchronized (this.lock) {
            this.closed = true;
            CachedEntry cached = (CachedEntry) this.cached;
            if (cached != null) {
                try {
                    cached.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Mode 1 still enforces the closed check but has no FilePath to give, so it returns null.
     */
    public final FilePath keyOrNull() {
        switch (this.kind) {
            case 0:
                return getKey();
            default:
                synchronized (this.lock) {
                    if (this.closed) {
                        throw new IllegalStateException("closed");
                    }
                }
                return null;
        }
    }

    public final CachedHandle cachedOrNull() {
        switch (this.kind) {
            case 0:
                return acquireConnection();
            default:
                CachedHandle cached;
                synchronized (this.lock) {
                    if (this.closed) {
                        throw new IllegalStateException("closed");
                    }
                    // In mode 1 the reference is read under the lock and returned after the lock
                    // is released.
                    cached = this.cached;
                }
                return cached;
        }
    }

    @Override public final void close() {
        switch (this.kind) {
            case 0:
                closeCached();
                return;
            default:
                synchronized (this.lock) {
                    this.closed = true;
                    Closeable closeable = this.cached;
                    try {
                        closeable.close();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception ignored) {
                    }
                }
        }
    }
}
