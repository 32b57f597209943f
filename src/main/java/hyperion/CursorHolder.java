/*
 * Mutable box holding one Android database Cursor, initially null.
 */
package hyperion;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;
}
