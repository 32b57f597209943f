package hyperion;

import android.view.View;

/**
 * The view a window insets controller works through (androidx's SoftwareKeyboardControllerCompat is
 * built from it); InsetsHelperBase hands it to the real WindowInsetsControllerCompat.
 */
public final class ViewInsetsTarget {
    public final View view;

    public ViewInsetsTarget(View view) {
        this.view = view;
    }
}
