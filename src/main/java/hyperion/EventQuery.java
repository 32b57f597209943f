/*
 * Runs one of two event-store queries for a context key, chosen by the classId fixed at
 * construction. With classId 0 it checks, inside a transaction, whether any event row exists for
 * the context. With any other value it hands a MultiPurposeTask of mode 4 to the store's runTask
 * and returns the result as an Iterable.
 */
package hyperion;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventQuery implements UnitOfWork {
    public final int classId;
    public final EventDao eventDao;
    public final ContextKey contextKey;

    public EventQuery(EventDao eventDao, ContextKey contextKey, int i) {
        this.classId = i;
        this.eventDao = eventDao;
        this.contextKey = contextKey;
    }

    @Override
    public final Object execute() {
        int i = this.classId;
        ContextKey contextKey = this.contextKey;
        EventDao eventDao = this.eventDao;
        switch (i) {
            case 0:
                EventStore eventStore = eventDao.store;
                SQLiteDatabase database = eventStore.database();
                // The transaction makes the context-id lookup and the existence probe a single
                // unit of work.
                database.beginTransaction();
                try {
                    Long l = EventStore.findContextId(database, contextKey);
                    Boolean result;
                    // With no context row there can be no matching events, so the answer is false
                    // without running a query.
                    if (l == null) {
                        result = Boolean.FALSE;
                    } else {
                        Cursor rawQuery = eventStore.database().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{l.toString()});
                        try {
                            // LIMIT 1 stops at the first match, so moveToNext is true exactly when
                            // at least one event exists.
                            result = Boolean.valueOf(rawQuery.moveToNext());
                        } finally {
                            rawQuery.close();
                        }
                    }
                    // This is reached only when nothing threw; if something did, endTransaction
                    // runs without it and the transaction is not committed.
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            default:
                EventStore eventStore2 = eventDao.store;
                // Throws NullPointerException here if the DAO has no store.
                eventStore2.getClass();
                return (Iterable) eventStore2.runTask(new MultiPurposeTask(4, eventStore2, contextKey));
        }
    }
}
