/*
 * Keeps four unchanging pixel edges. The of method copies them field by field from an androidx
 * Insets, as InsetsHolder does with Insets.NONE to start with zero on every edge.
 */
package hyperion;

import androidx.core.graphics.Insets;

/** The four edges of an insets, in pixels (Compose's InsetsValues). */
public final class InsetsTypes {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsTypes(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsTypes of(Insets insets) {
        return new InsetsTypes(insets.left, insets.top, insets.right, insets.bottom);
    }
}
