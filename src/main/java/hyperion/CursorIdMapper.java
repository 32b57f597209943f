/*
 * Maps a cursor to an ObjectRow by advancing to the next row, reading column 0 as a long and
 * pairing it with the objectId fixed at construction.
 */
package hyperion;

import android.database.Cursor;

public final class CursorIdMapper implements RowMapper {
    public final long objectId;

    public CursorIdMapper(long objectId) {
        this.objectId = objectId;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object it) {
        Cursor cursor = (Cursor) it;
        cursor.moveToNext();
        long value = cursor.getLong(0);
        return new ObjectRow(value, this.objectId);
    }
}
