package hyperion;

import androidx.room.RoomDatabase;

/**
 * The database an ObserverRegistry tracks, as the registry asks about it: the real Room
 * database, and the lock its invalidator holds while it syncs the tracking triggers.
 */
public final class InvalidationConfig {
    public final RoomDatabase database;
    public final Object syncLock = new Object();

    public InvalidationConfig(RoomDatabase database) {
        this.database = database;
    }

    public boolean isInTransaction() {
        return database.inTransaction();
    }

    /** The database isn't open yet (Room's isOpenInternal), so no trigger is set up to be disturbed. */
    public boolean isFirstRun() {
        return !database.isOpenInternal();
    }
}
