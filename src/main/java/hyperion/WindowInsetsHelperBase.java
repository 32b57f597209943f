package hyperion;

import android.view.Window;

/** The window insets controller the edit sheet uses below API 23; see {@link InsetsHelperBase}. */
public final class WindowInsetsHelperBase extends InsetsHelperBase {
    public WindowInsetsHelperBase(Window window, ViewInsetsTarget target) {
        super(window, target);
    }
}
