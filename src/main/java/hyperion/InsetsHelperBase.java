package hyperion;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * androidx's WindowInsetsControllerCompat for a window and the view the edit sheet passes
 * (ViewInsetsTarget): the real controller does the work on every API level. The sheet picks one of
 * the subclasses by SDK (WindowInsetsHelper for 35, WindowInsetsHelper30/26/23, WindowInsetsHelperBase).
 */
public class InsetsHelperBase {
    public final Window window;
    public final WindowInsetsControllerCompat controller;

    public InsetsHelperBase(Window window, ViewInsetsTarget target) {
        this.window = window;
        this.controller = new WindowInsetsControllerCompat(window, target.view);
    }

    public boolean isLightStatusBars() {
        return controller.isAppearanceLightStatusBars();
    }

    public boolean isLightNavigationBars() {
        return controller.isAppearanceLightNavigationBars();
    }

    // Turns on the given appearance flags: 8 light status bars, 16 light navigation bars.
    public void setAppearance(int appearance) {
        if ((appearance & 8) != 0) {
            controller.setAppearanceLightStatusBars(true);
        }
        if ((appearance & 16) != 0) {
            controller.setAppearanceLightNavigationBars(true);
        }
    }
}
