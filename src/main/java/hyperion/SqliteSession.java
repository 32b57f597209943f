package hyperion;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A session on an Android SQLite database, in the form the database code uses (SessionProvider,
 * Statement): a query runs when its columns or first row are asked for, with the values bound so
 * far; any other statement runs at its step.
 */
public final class SqliteSession implements SessionProvider {
    public final SQLiteDatabase database;

    public SqliteSession(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Statement prepareStatement(String sql) {
        return new SqliteStatement(database, sql);
    }

    @Override
    public void close() {
        database.close();
    }

    /** One statement; bound values are kept by index (from 1) until it runs. */
    static final class SqliteStatement implements Statement {
        private final SQLiteDatabase database;
        private final String sql;
        private final boolean query;
        private final ArrayList<Object> bindings = new ArrayList<>();
        private Cursor cursor;

        SqliteStatement(SQLiteDatabase database, String sql) {
            this.database = database;
            this.sql = sql;
            String verb = sql.trim().toUpperCase(Locale.ROOT);
            this.query = verb.startsWith("SELECT") || verb.startsWith("PRAGMA") || verb.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            while (bindings.size() < index) {
                bindings.add(null);
            }
            bindings.set(index - 1, value);
        }

        private Cursor cursor() {
            if (cursor == null) {
                cursor = database.rawQueryWithFactory((db, driver, table, program) -> {
                    for (int i = 0; i < bindings.size(); i++) {
                        Object value = bindings.get(i);
                        if (value == null) {
                            program.bindNull(i + 1);
                        } else if (value instanceof Long) {
                            program.bindLong(i + 1, (Long) value);
                        } else {
                            program.bindString(i + 1, (String) value);
                        }
                    }
                    return new SQLiteCursor(driver, table, program);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override
        public boolean step() {
            if (query) {
                return cursor().moveToNext();
            }
            SQLiteStatement statement = database.compileStatement(sql);
            try {
                for (int i = 0; i < bindings.size(); i++) {
                    Object value = bindings.get(i);
                    if (value == null) {
                        statement.bindNull(i + 1);
                    } else if (value instanceof Long) {
                        statement.bindLong(i + 1, (Long) value);
                    } else {
                        statement.bindString(i + 1, (String) value);
                    }
                }
                statement.execute();
            } finally {
                statement.close();
            }
            return false;
        }

        /** Runs one step and tells whether the statement has no (more) rows. */
        @Override
        public boolean isDone() {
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
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }

        @Override
        public void clearBindings() {
            bindings.clear();
        }

        @Override
        public void close() {
            reset();
        }
    }
}
