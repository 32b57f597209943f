/*
 * Adapts platform WindowInsets to androidx Insets for the system-gesture, mandatory-gesture and
 * tappable-element kinds. Each value is converted on its first request and then cached in a field.
 * platformInsets comes from InsetsImplBase, which both constructors feed, with either a platform
 * WindowInsets or another wrapper.
 */
package hyperion;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsWrapper extends InsetsImplBase {

    /**
     * A null value means the insets are not computed yet; the getter fills the field once and
     * returns the same object after that.
     */
    public Insets systemGestureInsets = null;

    public Insets mandatoryGestureInsets = null;

    public Insets tappableElementInsets = null;

    public InsetsWrapper(WindowInsetsCompat compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    public InsetsWrapper(WindowInsetsCompat compatInsets, InsetsWrapper layoutInsetsController) {
        super(compatInsets, layoutInsetsController);
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets.toCompatInsets(platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public void setInsets(Insets insets) {
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (this.mandatoryGestureInsets == null) {
            this.mandatoryGestureInsets = Insets.toCompatInsets(platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets.toCompatInsets(platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        // Insets the platform object by left, top, right and bottom, then wraps the result with a
        // null view, so the returned compat insets carry no root-view data.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(i, i2, i3, i4), null);
    }
}
