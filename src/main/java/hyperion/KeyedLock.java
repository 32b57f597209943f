/*
 * Keeps a static map from id to ReentrantLock, guarded by a static marker object. Each constructor
 * either reuses the lock already stored for its id or creates and stores a new one. The
 * constructor can also attach a per-instance FolderEntry for the id.
 */
package hyperion;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Hands every instance created with the same key the same shared lock.
 */
public final class KeyedLock {
    public static final ComposeMarker cacheLock;
    public static final LinkedHashMap locks;
    public final ReentrantLock lock;
    public final FolderEntry tracer;

    public KeyedLock(String id, boolean traced) {
        ReentrantLock reentrantLock;
        // Doing the get and put under one monitor means two threads constructing with the same new
        // id cannot end up holding different locks.
        synchronized (cacheLock) {
            LinkedHashMap map = locks;
            Object obj = map.get(id);
            if (obj == null) {
                reentrantLock = new ReentrantLock();
                map.put(id, reentrantLock);
            } else {
                reentrantLock = (ReentrantLock) obj;
            }
        }
        this.lock = reentrantLock;
        FolderEntry folderEntry;
        // Only traced instances get a FolderEntry built from the id; others keep a null tracer.
        if (traced) {
            folderEntry = new FolderEntry(id);
        } else {
            folderEntry = null;
        }
        this.tracer = folderEntry;
    }

    static {
        ComposeMarker composeMarker = new ComposeMarker(20);
        cacheLock = composeMarker;
        locks = new LinkedHashMap();
    }
}
