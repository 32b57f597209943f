package hyperion;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import projekt.launcher.App;
import projekt.launcher.appprediction.AppDatabase;

/**
 * The app launch log of the prediction database (table app_launch of launcher_ext.db): records
 * launches (through its AppDatabaseDao), reads the launches since a time, oldest first, and drops
 * old ones. Every store goes through the one Room AppDatabase of the process.
 */
public final class UsageStore {
    private static AppDatabase database;

    public final Context context;
    public final AppDatabaseDao dao;

    public UsageStore(Context context) {
        this.context = context.getApplicationContext();
        this.dao = (AppDatabaseDao) new TaskRunner(1, getDatabase()).run2();
    }

    /** The prediction database, built once by Room (TaskRunner kind 0). */
    public static synchronized AppDatabase getDatabase() {
        if (database == null) {
            database = (AppDatabase) new TaskRunner(0, App.instance).run2();
        }
        return database;
    }

    private SupportSQLiteDatabase open() {
        return getDatabase().getOpenHelper().getWritableDatabase();
    }

    /** The launches at or after since, of every user, in the order they happened. */
    public List<Event> loadMixedUsageEvents(long since) {
        ArrayList<Event> events = new ArrayList<>();
        try (Cursor cursor = open().query("SELECT name, timestamp, last_app FROM app_launch WHERE timestamp >= ? ORDER BY timestamp",
                new Object[]{since})) {
            while (cursor.moveToNext()) {
                events.add(new Event(cursor.getString(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2)));
            }
        }
        return events;
    }

    /** Deletes the launches before time. */
    public void removeEventsBefore(long time) {
        open().delete("app_launch", "timestamp < ?", new Object[]{time});
    }

    /** The rows of the launches after timestamp, oldest first. */
    public List<LaunchEntry> getEntriesAfter(long timestamp) {
        ArrayList<LaunchEntry> entries = new ArrayList<>();
        try (Cursor cursor = open().query("SELECT id, name, timestamp, last_app FROM app_launch WHERE timestamp > ? ORDER BY timestamp",
                new Object[]{timestamp})) {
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
     * Runs block with a session on the launch database (in a transaction when asked); what block
     * returns is the result. readOnly is accepted as Room's callers pass it: every session here may
     * write. The database stays open for the next session.
     */
    public Object withSession(boolean readOnly, boolean inTransaction, Function1 block) {
        SupportSQLiteDatabase db = open();
        SupportSession session = new SupportSession(db);
        if (!inTransaction) {
            return block.invoke(session);
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(session);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
