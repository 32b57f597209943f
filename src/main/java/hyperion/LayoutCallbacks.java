package hyperion;

import android.graphics.Rect;

/** A view of the launcher's layout that keeps clear of the system bars: told their insets. */
public interface LayoutCallbacks {
    void onInsetsChanged(Rect insets);
}
