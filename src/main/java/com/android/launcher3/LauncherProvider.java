/*
 * A content provider over one SQLite table. Query, insert, update and delete all act on the
 * favorites table, and a URI with two path segments, such as favorites/42, narrows the call to the
 * row whose _id is the second segment. whereOf and argsOf add that id as one more bound argument
 * after the caller's own. Writes that change rows notify the URI through the content resolver, and
 * queries register the URI on their cursor, so observers see later writes. openHelper is set in
 * onCreate, so no other method works before onCreate has run.
 */
package com.android.launcher3;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Process;

import com.android.launcher3.compat.UserManagerCompat;

import hyperion.BaseLauncher;
import hyperion.FavoritesContract;

import java.util.List;

/**
 * The store of the home screen's items: the favorites table (FavoritesContract) in launcher.db,
 * served in process at content://projekt.launcher.settings/favorites[/id]. The launcher that
 * is running is kept in listener, and told when the table changes from outside the model.
 */
public class LauncherProvider extends ContentProvider {
    public static final String AUTHORITY = "projekt.launcher.settings";
    public static final String TABLE_FAVORITES = "favorites";
    private static final int DATABASE_VERSION = 1;

    /** The launcher told about changes. */
    public final Listener listener = new Listener();
    public DatabaseHelper openHelper;

    @Override
    public boolean onCreate() {
        openHelper = new DatabaseHelper(getContext());
        return true;
    }

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(TABLE_FAVORITES);
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 2) {
            // The segment is parsed as a long before it is put into the SQL, so a segment that is
            // not a number throws NumberFormatException instead of changing the query.
            qb.appendWhere("_id=" + Long.parseLong(segments.get(1)));
        }
        Cursor c = qb.query(openHelper.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
        // Registers the cursor on this URI, so a later notifyChange for the same URI reaches
        // observers of the cursor.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPathSegments().size() == 2
                ? "vnd.android.cursor.item/" + TABLE_FAVORITES : "vnd.android.cursor.dir/" + TABLE_FAVORITES;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = getDatabase().insert(TABLE_FAVORITES, null, values);
        // SQLiteDatabase.insert returns -1 when the row could not be written; then nothing is
        // notified.
        if (id < 0) {
            return null;
        }
        notifyChange(uri);
        return FavoritesContract.getItemUri(id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] where = whereOf(uri, selection, selectionArgs);
        // On the table URI with no selection, where[0] is null and every row is deleted.
        int count = getDatabase().delete(TABLE_FAVORITES, where[0], argsOf(where, selectionArgs));
        // Observers are told only when at least one row really changed.
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] where = whereOf(uri, selection, selectionArgs);
        int count = getDatabase().update(TABLE_FAVORITES, values, where[0], argsOf(where, selectionArgs));
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    // A row uri selects by its id; the id is passed as an argument.
    private static String[] whereOf(Uri uri, String selection, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 2) {
            return new String[]{selection, null};
        }
        // The parentheses keep an OR in the caller's selection inside the id filter: "a=? OR b=?"
        // becomes "(a=? OR b=?) AND _id = ?".
        return new String[]{selection == null ? "_id = ?" : "(" + selection + ") AND _id = ?", segments.get(1)};
    }

    private static String[] argsOf(String[] where, String[] selectionArgs) {
        if (where[1] == null) {
            return selectionArgs;
        }
        // The id is appended last because its placeholder is the last one in the clause. For
        // example, args {"x", "y"} and id "42" give {"x", "y", "42"}, and null args give {"42"}.
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[n + 1];
        if (n > 0) {
            System.arraycopy(selectionArgs, 0, args, 0, n);
        }
        args[n] = where[1];
        return args;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    /** The largest item id in use, so the model can hand out new ones. */
    public long getMaxId() {
        try (Cursor c = openHelper.getReadableDatabase().rawQuery("SELECT MAX(_id) FROM " + TABLE_FAVORITES, null)) {
            // The aggregate yields one row even on an empty table, with SQL NULL as its value.
            return c.moveToNext() ? c.getLong(0) : 0;
        }
    }

    /** Holds the running launcher. */
    public static final class Listener {
        public BaseLauncher launcher;
    }

    /** launcher.db with the favorites table. */
    public static final class DatabaseHelper extends SQLiteOpenHelper {
        private final Context context;

        public DatabaseHelper(Context context) {
            super(context, "launcher.db", null, DATABASE_VERSION);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when launcher.db is first created; the table is built for the serial
            // number of the current user.
            long userSerial = UserManagerCompat.getInstance(context).getSerialNumberForUser(Process.myUserHandle());
            FavoritesContract.createTable(db, userSerial, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
