package hyperion;

import android.view.Window;

public final class WindowInsetsHelper extends InsetsHelperBase {
    @Override
    public final boolean isLightStatusBars() {
        // Bit 0x8 is the light status bar appearance flag.
        return (0x8 & this.window.getSystemBarsAppearance()) != 0x0;
    }

    @Override
    public final boolean isLightNavigationBars() {
        // Bit 0x10 is the light navigation bar appearance flag.
        return (0x10 & this.window.getSystemBarsAppearance()) != 0x0;
    }

    public WindowInsetsHelper(final Window window, final Controller2 controller2) {
        super(window, controller2);
    }
}
