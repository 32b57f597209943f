package hyperion

/**
 * A data store as its first load sees it (DataStore's DataStoreImpl): it reads its data, runs a
 * task under its cross-process lock, and publishes loaded data to its in-memory cache.
 */
abstract class SessionOwner {

    /** Runs a task under the store's lock (DataStore's InterProcessCoordinator). */
    interface Runner {
        suspend fun run(task: SessionLoadTask): Any?
    }

    /** The store's in-memory cache of its latest data. */
    interface Snapshots {
        fun publish(snapshot: SessionSnapshot)
    }

    abstract val snapshots: Snapshots

    abstract fun runner(): Runner

    /** Reads the stored data (handling corruption), with or without the write lock held. */
    abstract suspend fun readSnapshot(hasWriteLock: Boolean): SessionSnapshot

    companion object {
        @JvmStatic
        suspend fun loadSnapshot(owner: SessionOwner, hasWriteLock: Boolean): SessionSnapshot =
            owner.readSnapshot(hasWriteLock)
    }
}
