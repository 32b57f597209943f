package hyperion;

import android.view.Window;

/** The window insets controller the edit sheet uses from API 26; see {@link InsetsHelperBase}. */
public final class WindowInsetsHelper26 extends InsetsHelperBase {
    public WindowInsetsHelper26(Window window, ViewInsetsTarget target) {
        super(window, target);
    }
}
