package hyperion;

import android.view.View;

/**
 * Visits the item views of the workspace (Workspace.mapOverItems); returning true stops
 * the walk.
 */
public interface HighlightCallback {
    boolean shouldHighlight(View view, ItemInfo itemInfo);
}
