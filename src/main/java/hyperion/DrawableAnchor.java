/*
 * Loads a drawable from the theme and places it inside a given rectangle at a fractional anchor
 * point. The anchor is centred horizontally and top-aligned.
 */
package hyperion;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

public final class DrawableAnchor {
    public final Drawable drawable;
    public final int alignment;
    public final float anchorY;
    public final float anchorX;

    public int gravity;

    public DrawableAnchor(ContextThemeWrapper contextThemeWrapper, int i, float f, float f2) {
        this.drawable = contextThemeWrapper.getDrawable(i);
        this.anchorX = f;
        this.anchorY = f2;
        // Alignment is fixed at 1 here, so positionInBounds always takes the horizontal-centring
        // branch.
        this.alignment = 1;
    }

    public final void positionInBounds(Rect rect) {
        Drawable drawable = this.drawable;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Worked example: rect.left 0, width 200, anchorX 0.5, intrinsic width 40 gives left 100,
        // then 80 after centring, so the bounds span 80 to 120.
        int left = (rect.left + ((int) ((((float) rect.width()) * this.anchorX)))) - 0;
        int top = (rect.top + ((int) ((((float) rect.height()) * this.anchorY)))) - 0;
        if ((this.alignment & 1) == 1) {
            left -= intrinsicWidth / 2;
        }
        drawable.setBounds(left, top, left + intrinsicWidth, top + intrinsicHeight);
    }
}
