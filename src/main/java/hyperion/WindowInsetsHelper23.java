package hyperion;

import android.view.Window;

/** The window insets controller the edit sheet uses from API 23; see {@link InsetsHelperBase}. */
public final class WindowInsetsHelper23 extends InsetsHelperBase {
    public WindowInsetsHelper23(Window window, ViewInsetsTarget target) {
        super(window, target);
    }
}
