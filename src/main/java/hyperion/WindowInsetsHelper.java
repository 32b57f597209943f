/*
 * Helpers for system-bar appearance and window insets. The instance methods read the appearance
 * bits of the window's WindowInsetsController to tell whether the status or navigation bars use
 * light styling. The static methods forward tint, elevation, nested-scroll and insets calls to
 * View or androidx's ViewCompat. dispatchApplyWindowInsets hands insets to a listener stored in a
 * view tag.
 */
package hyperion;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import projekt.launcher.R;

public final class WindowInsetsHelper extends InsetsHelperBase {
    @Override
    public final boolean isLightStatusBars() {
        // 0x8 is APPEARANCE_LIGHT_STATUS_BARS; any other set bits are ignored.
        return (0x8 & this.window.getInsetsController().getSystemBarsAppearance()) != 0x0;
    }

    @Override
    public final boolean isLightNavigationBars() {
        // 0x10 is APPEARANCE_LIGHT_NAVIGATION_BARS.
        return (0x10 & this.window.getInsetsController().getSystemBarsAppearance()) != 0x0;
    }

    public WindowInsetsHelper(final Window window, final ViewInsetsTarget target) {
        super(window, target);
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static void setElevation(View view, float z) {
        view.setElevation(z);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode tintMode) {
        view.setBackgroundTintMode(tintMode);
    }

    public static void stopNestedScroll(View child) {
        child.stopNestedScroll();
    }

    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static void dispatchApplyWindowInsets(WindowInsets platformInsets, View view) {
        // The listener is read from the tag_window_insets_animation_callback tag; if none is set,
        // nothing happens.
        View.OnApplyWindowInsetsListener insetsAnimationCallback = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (insetsAnimationCallback != null) {
            insetsAnimationCallback.onApplyWindowInsets(view, platformInsets);
        }
    }

    // The root view's insets, as androidx's ViewCompat reads them.
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        return ViewCompat.getRootWindowInsets(view);
    }

    // androidx's ViewCompat sets the listener (and keeps its tags); a null listener clears it.
    public static void setWindowInsetsListener(View view, InsetsApplier listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener == null ? null
                : (v, insets) -> listener.applyInsets(v, new InsetsCompat(insets)).insets);
    }

    public static void setBackgroundTintList(View view, ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }

    public static WindowInsetsCompat computeSystemWindowInsets(View view, WindowInsetsCompat insets, Rect outRect) {
        // Fills outRect with the insets this view consumes and returns the insets left for its
        // children.
        return ViewCompat.computeSystemWindowInsets(view, insets, outRect);
    }
}
