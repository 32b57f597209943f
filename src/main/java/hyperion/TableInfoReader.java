package hyperion;

import androidx.room.util.TableInfo;

/** Reads a table's description from the database of a session (Room's TableInfo.read). */
public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static TableInfo read(SessionProvider session, String tableName) {
        return TableInfo.read(((SupportSession) session).database, tableName);
    }
}
