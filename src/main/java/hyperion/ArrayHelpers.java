/*
 * Forwards to Kotlin's ArraysKt: indexOfElement gives the first index equal to the element or -1,
 * and asListOf gives a list backed by the array.
 */
package hyperion;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin array helpers (kotlin.collections.ArraysKt). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static int indexOfElement(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }

    public static List asListOf(Object[] array) {
        return ArraysKt.asList(array);
    }
}
