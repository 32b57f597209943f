package hyperion;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** An open helper of a database, as an open-helper factory returns it (androidx SupportSQLiteOpenHelper). */
public interface DatabaseResult extends SupportSQLiteOpenHelper {
}
