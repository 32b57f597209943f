package hyperion

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** Room's cursor column lookup (CursorUtil). */
object CursorColumns {
    /** The index of the named column; throws when the cursor has no such column. */
    @JvmStatic
    fun requireIndex(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
