package hyperion;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/** A framework SQLite program as Room's support program: the real FrameworkSQLiteProgram binds the arguments. */
public class SqliteProgramWrapper extends FrameworkSQLiteProgram {
    public SqliteProgramWrapper(SQLiteProgram program) {
        super(program);
    }
}
