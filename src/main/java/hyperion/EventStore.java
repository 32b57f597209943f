package hyperion;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;

/**
 * The transport event database: its tables hold the logged events, their contexts and the
 * global upload state; clock stamps the uploads.
 */
public final class EventStore {
    public final SQLiteOpenHelper helper;
    public final Clock clock;

    public EventStore(SQLiteOpenHelper helper, Clock clock) {
        this.helper = helper;
        this.clock = clock;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public SQLiteDatabase database() {
        return getDatabase();
    }

    /** Runs the function on the database in one transaction, committed only when it returns. */
    public Object inTransaction(ValueFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public Object runTask(ValueFunction function) {
        return inTransaction(function);
    }

    /** The id of the key's transport_contexts row, or null when there is none. */
    public static Long findContextId(SQLiteDatabase db, ContextKey key) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(key.backendName);
        args.add(String.valueOf(PriorityMapping.priorityValue(key.priority)));
        if (key.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(key.extras, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** The wall time, in milliseconds. */
    public interface Clock {
        long getTime();
    }
}
