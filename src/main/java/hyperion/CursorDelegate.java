package hyperion;

import kotlin.jvm.functions.Function4;

/**
 * Kotlin's Function4 as a cursor factory's body: (database, driver, edit table, query) to a
 * Cursor, the way androidx.sqlite's framework database wraps it.
 */
public interface CursorDelegate extends Function4<Object, Object, Object, Object, Object> {
}
