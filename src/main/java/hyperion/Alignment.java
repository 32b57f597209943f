package hyperion;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Where content of one size goes within a space (Compose's Alignment): the offset of a size in a
 * space, both packed with width (or x) in the high 32 bits and height (or y) in the low 32.
 */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);

    // align under the name some callers use.
    default long sample(long size, long space, LayoutDirection layoutDirection) {
        return align(size, space, layoutDirection);
    }
}
