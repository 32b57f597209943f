/*
 * Turns an object array into a List by handing it to Kotlin's ArraysKt.toList.
 */
package hyperion;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array conversions. */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
