package hyperion;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places a popup (as Compose's PopupPositionProvider): from the anchor's corner, the window size,
 * the layout direction and the popup's size, all sizes packed width-high, the popup's packed
 * position in the window.
 */
public interface Sampler {
    long sample(IntPoint anchor, long windowSize, LayoutDirection layoutDirection, long popupSize);
}
