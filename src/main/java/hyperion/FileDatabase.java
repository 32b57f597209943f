/*
 * Builds a FrameworkSQLiteOpenHelper from the same constructor arguments and keeps those arguments
 * in fields. Each DatabaseResult call is forwarded to that helper. Only
 * setWriteAheadLoggingEnabled keeps state of its own.
 */
package hyperion;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

/** The open helper of a database file; androidx's FrameworkSQLiteOpenHelper does the work. */
public final class FileDatabase implements DatabaseResult {
    public final FrameworkSQLiteOpenHelper helper;
    public final Context context;
    public final String name;
    public final DatabaseFileDeleter deleter;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLoss;
    public boolean writeAheadLogging;

    public FileDatabase(Context context, String name, DatabaseFileDeleter callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        // The callback is stored as deleter and also passed to the helper as its open callback, so
        // both refer to the same object.
        this.deleter = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLoss = allowDataLossOnRecovery;
        this.helper = new FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        // This field holds the last value set through this object and is false until then. The
        // helper receives the same value right after.
        writeAheadLogging = enabled;
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
