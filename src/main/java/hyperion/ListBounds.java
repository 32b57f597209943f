/*
 * Checks an index or a sub-range against a list by handing it to Compose's MutableVector helpers,
 * so their bounds rules apply.
 */
package hyperion;

import androidx.compose.runtime.collection.MutableVectorKt;

import java.util.List;

/** Index checks of Compose's MutableVector sub-list views (ListView mode 0). */
public final class ListBounds {
    private ListBounds() {
    }

    public static void checkIndex(int index, List list) {
        MutableVectorKt.checkIndex(list, index);
    }

    /**
     * Unlike checkIndex, the list comes first here, then both range ends.
     */
    public static void checkRange(List list, int fromIndex, int toIndex) {
        MutableVectorKt.checkSubIndex(list, fromIndex, toIndex);
    }
}
