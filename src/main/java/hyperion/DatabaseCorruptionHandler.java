/*
 * Handles SQLite's corruption callback by closing the damaged database and deleting its files. The
 * DatabaseWrapper cached on the Controller2 is reused when it wraps the same database, and is
 * otherwise replaced by a new wrapper stored back on the holder. For an open database, the
 * attached databases are listed before closing, since the listing needs an open connection, and
 * their files are deleted in a finally block. When the listing fails or the database is already
 * closed, only the main file path is deleted.
 */
package hyperion;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
  public final Controller2 holder;

  public DatabaseCorruptionHandler(final DatabaseFileDeleter unused, final Controller2 holder) {
    this.holder = holder;
  }

  @Override
  public final void onCorruption(final SQLiteDatabase db) {
    final Controller2 holder = this.holder;
    // The cached wrapper is replaced when it is missing or wraps a different database than the one
    // reported corrupt.
    DatabaseWrapper wrapper = (DatabaseWrapper) holder.wrapper;
    if (wrapper == null
        || !ColorUtil.equalsNullable(wrapper.database, db))
    {
      wrapper = new DatabaseWrapper(db);
      holder.wrapper = wrapper;
    }
    final SQLiteDatabase database = wrapper.database;
    if (database.isOpen()) {
      Iterable<Pair<String, String>> attachedDbs = null;
      try {
        try {
          attachedDbs = database.getAttachedDbs();
        }
        catch (final SQLiteException e) {
          // fall back to deleting the main database file only
        }
        try {
          wrapper.close();
        }
        catch (final IOException ignore) {
        }
      }
      finally {
        // Deletion sits in finally, so it still runs if close throws an unchecked exception.
        if (attachedDbs != null) {
          for (final Pair<String, String> pair : attachedDbs) {
            DatabaseFileDeleter.deleteDatabaseFile(pair.second);
          }
        }
        else {
          final String databaseFile = database.getPath();
          if (databaseFile != null)
            DatabaseFileDeleter.deleteDatabaseFile(databaseFile);
        }
      }
    }
    else {
      final String databaseFile = database.getPath();
      if (databaseFile != null) {
        DatabaseFileDeleter.deleteDatabaseFile(databaseFile);
      }
    }
  }
}
