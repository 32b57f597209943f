package hyperion;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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

    /** The wall time, in milliseconds. */
    public interface Clock {
        long getTime();
    }
}
