package hyperion;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A plain SQL statement for SupportSQLiteDatabase.query, with the given number of bind arguments (none are bound). */
public final class RawQuery implements SupportSQLiteQuery {
    private final int argCount;
    private final String sql;

    public RawQuery(int argCount, String sql) {
        this.argCount = argCount;
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
    }

    @Override
    public int getArgCount() {
        return argCount;
    }
}
