/*
 * Lets an inset source be written against DisplayOptions instead of Compose's Density:
 * implementors supply the four abstract getters, and the default WindowInsets overrides wrap the
 * Density with DisplayOptions.of and forward, so Compose's own calls get the same values.
 */
package hyperion;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose's WindowInsets with its four sides read through DisplayOptions; the real interface's
 * calls (with a Compose Density) reach the same sides.
 */
public interface SideInsets extends WindowInsets {
    /**
     * Left and right take the layout direction, as in WindowInsets; top and bottom do not.
     */
    int getLeft(DisplayOptions displayOptions, LayoutDirection layoutDirection);

    int getTop(DisplayOptions displayOptions);

    int getRight(DisplayOptions displayOptions, LayoutDirection layoutDirection);

    int getBottom(DisplayOptions displayOptions);

    @Override
    default int getLeft(Density density, LayoutDirection layoutDirection) {
        return getLeft(DisplayOptions.of(density), layoutDirection);
    }

    @Override
    default int getTop(Density density) {
        return getTop(DisplayOptions.of(density));
    }

    @Override
    default int getRight(Density density, LayoutDirection layoutDirection) {
        return getRight(DisplayOptions.of(density), layoutDirection);
    }

    @Override
    default int getBottom(Density density) {
        return getBottom(DisplayOptions.of(density));
    }
}
