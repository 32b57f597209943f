package hyperion;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.Closeable;
import java.io.IOException;

/**
 * A framework SQLiteDatabase as Room's support database: the real FrameworkSQLiteDatabase does
 * the work.
 */
public final class DatabaseWrapper implements Closeable {
    public final SQLiteDatabase database;
    public final FrameworkSQLiteDatabase delegate;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
        this.delegate = new FrameworkSQLiteDatabase(database);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
