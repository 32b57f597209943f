/*
 * Forwards each open-helper step (configure, create, upgrade, downgrade, open and corruption) to
 * the DatabaseFileDeleter callback, using the callback's version as the schema version. Each step
 * first passes its SQLiteDatabase through wrap, which reuses the cached wrapper while the same
 * connection comes back and builds a new one otherwise. close clears that cache.
 */
package hyperion;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * The framework open helper of a Room database file (androidx's FrameworkSQLiteOpenHelper
 * OpenHelper): each step goes to the Room callback with the database as a support database, kept
 * in dbRef (Controller2 kind 15) while it stays the same connection.
 */
public final class DatabaseDefaults extends SQLiteOpenHelper {
    public final Controller2 dbRef;
    public final DatabaseFileDeleter callback;
    public final boolean allowDataLoss;

    public DatabaseDefaults(Context context, String name, Controller2 dbRef, DatabaseFileDeleter callback, boolean allowDataLoss) {
        // The corruption handler is a lambda inside the super call, so it cannot read fields; it
        // uses the captured dbRef and callback parameters through the static wrap.
        super(context, name, null, callback.version, db -> callback.onCorruption(wrap(dbRef, db)));
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    static FrameworkSQLiteDatabase wrap(Controller2 dbRef, SQLiteDatabase db) {
        DatabaseWrapper wrapper = (DatabaseWrapper) dbRef.wrapper;
        // A different SQLiteDatabase instance replaces the cached wrapper, so a callback gets a
        // wrapper of the connection it was handed.
        if (wrapper == null || wrapper.database != db) {
            wrapper = new DatabaseWrapper(db);
            dbRef.wrapper = wrapper;
        }
        return wrapper.delegate;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(dbRef, db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(dbRef, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(dbRef, db));
    }

    @Override
    public synchronized void close() {
        super.close();
        // Cleared after super.close so the next open wraps its new connection instead of reusing
        // the old wrapper.
        dbRef.wrapper = null;
    }
}
