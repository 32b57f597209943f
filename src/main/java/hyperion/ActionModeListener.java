package hyperion;

import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

/** The text toolbar's menu (copy, paste, cut, select all): Compose's TextActionModeCallback does the work. */
public final class ActionModeListener {
    public final TextActionModeCallback callback;

    public ActionModeListener(TextActionModeCallback callback) {
        this.callback = callback;
    }
}
