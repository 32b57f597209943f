package hyperion;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The app launch log of the prediction database (table app_launch of launcher_ext.db): reads the
 * launches since a time, oldest first, and drops old ones.
 */
public final class UsageStore {
    public final Context context;

    public UsageStore(Context context) {
        this.context = context.getApplicationContext();
    }

    private SQLiteDatabase open() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("launcher_ext.db"), null);
        // The same table the database's own schema makes, so either may create it first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_launch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `last_app` TEXT, `uid` INTEGER NOT NULL)");
        return db;
    }

    /** The launches at or after since, of every user, in the order they happened. */
    public List<Event> loadMixedUsageEvents(long since) {
        ArrayList<Event> events = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor cursor = db.rawQuery("SELECT name, timestamp, last_app FROM app_launch WHERE timestamp >= ? ORDER BY timestamp",
                     new String[]{Long.toString(since)})) {
            while (cursor.moveToNext()) {
                events.add(new Event(cursor.getString(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2)));
            }
        }
        return events;
    }

    /** Deletes the launches before time. */
    public void removeEventsBefore(long time) {
        try (SQLiteDatabase db = open()) {
            db.delete("app_launch", "timestamp < ?", new String[]{Long.toString(time)});
        }
    }

    /** The rows of the launches after timestamp, oldest first. */
    public List<LaunchEntry> getEntriesAfter(long timestamp) {
        ArrayList<LaunchEntry> entries = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor cursor = db.rawQuery("SELECT id, name, timestamp, last_app FROM app_launch WHERE timestamp > ? ORDER BY timestamp",
                     new String[]{Long.toString(timestamp)})) {
            while (cursor.moveToNext()) {
                LaunchEntry entry = new LaunchEntry();
                entry.id = cursor.getLong(0);
                entry.name = cursor.getString(1);
                entry.timestamp = cursor.getLong(2);
                entry.lastApp = cursor.isNull(3) ? null : cursor.getString(3);
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * Runs block with a session on the launch database (in a transaction when asked) and closes
     * the session after; what block returns is the result. readOnly is accepted as Room's callers
     * pass it: every session here may write.
     */
    public Object withSession(boolean readOnly, boolean inTransaction, Function1 block) {
        try (SqliteSession session = new SqliteSession(open())) {
            if (!inTransaction) {
                return block.invoke(session);
            }
            session.database.beginTransaction();
            try {
                Object result = block.invoke(session);
                session.database.setTransactionSuccessful();
                return result;
            } finally {
                session.database.endTransaction();
            }
        }
    }
}
