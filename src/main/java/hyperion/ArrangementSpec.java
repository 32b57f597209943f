package hyperion;

import androidx.compose.ui.unit.LayoutDirection;

/** A horizontal arrangement (Compose's Arrangement.Horizontal): places children of the given sizes in a row of totalSize. */
public interface ArrangementSpec {
    void arrangeHorizontally(DisplayOptions density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
