/*
 * Adapts a SupportSQLiteDatabase to the SessionProvider and Statement interfaces. prepareStatement
 * wraps the SQL in a SupportStatement. That statement collects its bindings and then either opens
 * a cursor or runs execSQL, depending on the SQL's leading keyword. Closing the session closes the
 * database itself.
 */
package hyperion;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A session (SessionProvider, Statement) on the SupportSQLiteDatabase that Room's open helper hands
 * to the database's open callback: a query runs when its columns or first row are asked for, with
 * the values bound so far; any other statement runs at its step.
 */
public final class SupportSession implements SessionProvider {
    public final SupportSQLiteDatabase database;

    public SupportSession(SupportSQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Statement prepareStatement(String sql) {
        return new SupportStatement(database, sql);
    }

    @Override
    public void close() throws Exception {
        database.close();
    }

    /** One statement; bound values are kept by index (from 1) until it runs. */
    static final class SupportStatement implements Statement {
        private final SupportSQLiteDatabase database;
        private final String sql;
        /**
         * Fixed when the statement is built; it decides whether step reads a cursor or executes
         * the SQL.
         */
        private final boolean query;
        private final ArrayList<Object> bindings = new ArrayList<>();
        private Cursor cursor;

        SupportStatement(SupportSQLiteDatabase database, String sql) {
            this.database = database;
            this.sql = sql;
            String verb = sql.trim().toUpperCase(Locale.ROOT);
            // The check looks only at the first keyword, after trimming and upper-casing, so "
            // select" also counts as a query.
            this.query = verb.startsWith("SELECT") || verb.startsWith("PRAGMA") || verb.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            // Pads with nulls up to the index, so indexes may be bound out of order: bind(3, v) on
            // an empty list gives [null, null, v].
            while (bindings.size() < index) {
                bindings.add(null);
            }
            bindings.set(index - 1, value);
        }

        private Cursor cursor() {
            // The cursor is opened once, with the bindings as they are at that moment; binding
            // values later has no effect until reset closes it.
            if (cursor == null) {
                cursor = database.query(sql, bindings.toArray());
            }
            return cursor;
        }

        @Override
        public boolean step() {
            // For a query, each step advances the one shared cursor, and it returns false past the
            // last row.
            if (query) {
                return cursor().moveToNext();
            }
            // Any other statement runs in full on every step and never reports a row.
            database.execSQL(sql, bindings.toArray());
            return false;
        }

        /** Runs one step and tells whether the statement has no (more) rows. */
        @Override
        public boolean isDone() {
            // Calling isDone consumes a step, so it must not be combined with a separate step for
            // the same row.
            return !step();
        }

        @Override
        public int getColumnCount() {
            return cursor().getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            return cursor().getColumnName(index);
        }

        @Override
        public long getLong(int index) {
            // Reads the cursor field directly, so a step or a column call must have opened the
            // cursor first.
            return cursor.getLong(index);
        }

        @Override
        public String getString(int index) {
            return cursor.getString(index);
        }

        @Override
        public String getText(int index) {
            return cursor.getString(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor.isNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public void reset() {
            // Closing and dropping the cursor makes the next query step run the SQL again with the
            // current bindings.
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }

        @Override
        public void clearBindings() {
            // Only the values are cleared; an open cursor stays until reset.
            bindings.clear();
        }

        @Override
        public void close() {
            reset();
        }
    }
}
