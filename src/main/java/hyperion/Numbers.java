package hyperion;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Index checks of the read-only lists (Kotlin's AbstractList.checkElementIndex and
 * checkRangeIndexes), and Compose's updateChangedFlags for the flags a composable passes on.
 */
public final class Numbers {
    private Numbers() {
    }

    /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        java.util.Objects.checkIndex(index, size);
    }

    /** The changed flags of a call passed on to the next composable (the real runtime's updateChangedFlags). */
    public static int flagsFor(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
