package hyperion;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database of cached widget previews (Launcher3's CacheDb): one table, rows replaced by key. */
public final class PreviewDatabase {
    public final SQLiteOpenHelper helper;
    public final String table;

    public PreviewDatabase(SQLiteOpenHelper helper, String table) {
        this.helper = helper;
        this.table = table;
    }

    // Stores a row, replacing the row of the same key; tableName null means this database's table.
    public void insert(String tableName, ContentValues values) {
        helper.getWritableDatabase().insertWithOnConflict(tableName == null ? table : tableName, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
