/*
 * Builds the SQLite helper Room asks for by wrapping AppDatabaseCallback in a RoomOpenHelper
 * together with its identity hashes. internalOnOpen then keeps the opened database and starts
 * invalidation tracking on app_launch, the one table that clearAllTables empties.
 */
package projekt.launcher.appprediction;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import hyperion.AppDatabaseCallback;
import hyperion.SessionProvider;
import hyperion.SupportSession;

/**
 * Room's implementation of AppDatabase (found by Room.databaseBuilder by this name): opens
 * launcher_ext.db through AppDatabaseCallback, which creates and checks the app_launch table.
 */
public final class AppDatabase_Impl extends AppDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        AppDatabaseCallback delegate = new AppDatabaseCallback(this);
        // RoomOpenHelper checks the stored schema against these hashes when the database opens.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, delegate.identityHash, delegate.legacyIdentityHash);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only app_launch is tracked, so observers hear about changes to that table alone.
        return new InvalidationTracker(this, "app_launch");
    }

    @Override
    public void clearAllTables() {
        // Room's assertNotMainThread throws on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `app_launch`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs after the transaction ends, whether or not the delete succeeded; a full
            // checkpoint writes the WAL back into the main file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer one
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Room's open step: keeps the opened database and starts the invalidation tracker on it. */
    public void internalOnOpen(SessionProvider session) {
        mDatabase = ((SupportSession) session).database;
        internalInitInvalidationTracker(mDatabase);
    }
}
