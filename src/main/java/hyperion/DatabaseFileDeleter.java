package hyperion;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

/**
 * The open-helper callback of a database (androidx SupportSQLiteOpenHelper.Callback); it also
 * deletes a database's files when the database is found corrupt.
 */
public abstract class DatabaseFileDeleter extends SupportSQLiteOpenHelper.Callback {

    public DatabaseFileDeleter(int version) {
        super(version);
    }

    /** Deletes the database file and its journal files; an in-memory or blank path is left alone. */
    public static void deleteDatabaseFile(String fileName) {
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
