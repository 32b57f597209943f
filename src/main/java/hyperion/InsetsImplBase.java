package hyperion;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Base of the per-API window-insets implementations (androidx WindowInsetsCompat's Impl): the
 * compat insets it backs and the platform insets it reads. The defaults report no insets, every
 * type visible; the API levels that have them override these.
 */
public class InsetsImplBase {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public InsetsImplBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    // A copy of other's platform insets.
    public InsetsImplBase(WindowInsetsCompat host, InsetsImplBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public Insets getSystemGestureInsets() {
        return Insets.NONE;
    }

    public Insets getMandatorySystemGestureInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    // The stable insets; levels that read them from the platform ignore this.
    public void setInsets(Insets insets) {
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.CONSUMED;
    }

    // Copies the root view's visible bounds, which only levels before 30 need.
    public void attachRootView(View rootView) {
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        if ((typeMask & WindowInsetsCompat.Type.ime()) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return Insets.NONE;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }
}
