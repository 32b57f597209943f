package hyperion;

import android.view.View;

/** Where a drag started (an icon's container, a widget): told how the drop ended. */
public interface DragItemInfo {
    void onDropComplete(View target, DragObject d, boolean success);
}
