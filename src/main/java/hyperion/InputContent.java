package hyperion;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** Content an input method commits (androidx InputContentInfoCompat); value is its implementation. */
public final class InputContent {
    public final InputContentImpl value;

    public InputContent(InputContentInfoCompat info) {
        this.value = new InputContentImpl(info);
    }
}
