package hyperion;

import android.view.Window;

/** The window insets controller the edit sheet uses from API 30; see {@link InsetsHelperBase}. */
public final class WindowInsetsHelper30 extends InsetsHelperBase {
    public WindowInsetsHelper30(Window window, ViewInsetsTarget target) {
        super(window, target);
    }
}
