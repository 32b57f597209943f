/*
 * Base class for statements that keep a database wrapper and their SQL text. step reads column 0
 * as a long and reports whether it is nonzero. checkNotClosed calls the failure helper with code
 * 21 and then throws once the closed flag is set.
 */
package hyperion;

public abstract class AbstractStatement implements Statement {
    public final DatabaseWrapper database;
    public final String sql;
    public boolean closed;

    public AbstractStatement(DatabaseWrapper database, String string) {
        this.database = database;
        this.sql = string;
    }

    @Override
    public final boolean step() {
        long v1 = getLong(0);
        if (v1 != 0) {
            return true;
        }
        return false;
    }

    public final void checkNotClosed() {
        if (!this.closed) return;
        InputUtils.fail(21, "statement is closed");
        throw null;
    }
}
