/*
 * Answers inset queries by mapping compat type masks to platform types through InsetsTypeMapper
 * and delegating to the wrapped platform WindowInsets. Results come back converted to compat
 * Insets. CONSUMED_INSETS wraps the platform's consumed insets with no view attached.
 * attachRootView does nothing in this class. A second constructor builds from another instance of
 * the same class and hands it to the superclass.
 */
package hyperion;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsCompatApi30 extends InsetsWrapper {

    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatApi30(WindowInsetsCompat insets, WindowInsets platformInsets) {
        super(insets, platformInsets);
    }

    @Override
    public final void attachRootView(View rootView) {
    }

    @Override
    public androidx.core.graphics.Insets getInsetsIgnoringVisibility(int typeMask) {
        // Unlike getInsets, this reports the insets of the requested types whether or not those
        // bars are currently shown.
        Insets platformInsetsIgnoringVisibility = platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask));
        return androidx.core.graphics.Insets.toCompatInsets(platformInsetsIgnoringVisibility);
    }

    @Override
    public boolean isVisible(int typeMask) {
        // Visibility is asked of the platform insets directly, using the same mask translation as
        // the inset getters.
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }

    @Override
    public androidx.core.graphics.Insets getInsets(int typeMask) {
        Insets platformInsets = this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask));
        return androidx.core.graphics.Insets.toCompatInsets(platformInsets);
    }

    public WindowInsetsCompatApi30(WindowInsetsCompat insets, WindowInsetsCompatApi30 insetsCompat) {
        super(insets, insetsCompat);
    }
}
