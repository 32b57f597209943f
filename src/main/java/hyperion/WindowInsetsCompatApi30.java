package hyperion;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends InsetsWrapper {

    /**
     * Built once at class load and shared by every caller.
     */
    public static final CompatWindowInsets CONSUMED_INSETS = CompatWindowInsets.fromPlatform(Errors.consumedInsets(), null);

    public WindowInsetsCompatApi30(CompatWindowInsets insets, WindowInsets platformInsets) {
        super(insets, platformInsets);
    }

    @Override
    public final void attachRootView(View rootView) {
    }

    @Override
    public CompatInsets getInsetsIgnoringVisibility(int typeMask) {
        Insets platformInsetsIgnoringVisibility = windowInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask));
        return CompatInsets.fromPlatform(platformInsetsIgnoringVisibility);
    }

    @Override
    public boolean isVisible(int typeMask) {
        return windowInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }

    @Override
    public CompatInsets getInsets(int typeMask) {
        Insets platformInsets = windowInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask));
        return CompatInsets.fromPlatform(platformInsets);
    }

    public WindowInsetsCompatApi30(CompatWindowInsets insets, WindowInsetsCompatApi30 insetsCompat) {
        super(insets, insetsCompat);
    }
}
