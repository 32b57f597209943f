package hyperion;

import androidx.compose.foundation.layout.Arrangement;

/** Places children in the middle of a row or column (Compose's Arrangement.placeCenter, which does the work); reverse places them from the end. */
public final class PlacementUtils {
    private PlacementUtils() {
    }

    public static void placeChildren(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        Arrangement.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, outPositions, reverse);
    }
}
