package hyperion;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** What a default-layout parser asks of its caller: new item ids, and the insert of an item row. */
public interface DatabaseCallback {
    long nextId();

    long onInsert(SQLiteDatabase db, ContentValues values);
}
