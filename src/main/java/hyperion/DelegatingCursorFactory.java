/*
 * Lets an SQLiteDatabase build its query cursors through a pluggable delegate. The database calls
 * newCursor for each query, and all four arguments are forwarded unchanged.
 */
package hyperion;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final CursorDelegate delegate;

    public DelegatingCursorFactory(CursorDelegate cursorDelegate) {
        this.delegate = cursorDelegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // The delegate's result is cast, so it must return a Cursor or this throws
        // ClassCastException.
        return (Cursor) this.delegate.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
