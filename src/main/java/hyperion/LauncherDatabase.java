/*
 * Wraps a Room database to give backup code its thread checks and its open helper. The checks use
 * Room's own assertions, and the helper finds the database file through the application and opens
 * it for writing.
 */
package hyperion;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

import projekt.launcher.App;

/** The launcher's Room database (UsageStore's launcher_ext.db) as the backup reads it. */
public final class LauncherDatabase {
    private final RoomDatabase database;

    public LauncherDatabase(RoomDatabase database) {
        this.database = database;
    }

    public void checkAccess() {
        database.assertNotMainThread();
    }

    public void checkState() {
        database.assertNotSuspendingTransaction();
    }

    /**
     * Each call makes a new Helper around the open helper Room holds.
     */
    public Helper getHelper() {
        return new Helper(database.getOpenHelper());
    }

    /** Room's open helper: its file and its writable database. */
    public static final class Helper {
        private final SupportSQLiteOpenHelper helper;

        Helper(SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        /**
         * The path is found by name through App.instance, so App.instance must already be set; the
         * returned file need not exist yet.
         */
        public File getFileInfo() {
            return App.instance.getDatabasePath(helper.getDatabaseName());
        }

        /**
         * The first call opens or creates the database, which can be slow, so it belongs off the
         * main thread.
         */
        public SupportSQLiteDatabase getWritable() {
            return helper.getWritableDatabase();
        }
    }
}
