package hyperion;

import kotlin.collections.ArraysKt;

/** Array helpers of the Kotlin standard library (ArraysKt). */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** Sets every element of the array to the value. */
    public static <T> void fill(T[] array, T value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** The first index of the value (compared with equals), or -1. */
    public static <T> int indexOf(T[] array, T value) {
        return ArraysKt.indexOf(array, value);
    }
}
