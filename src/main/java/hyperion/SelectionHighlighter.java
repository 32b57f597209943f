/*
 * Resets the highlight and install state of launcher items whose ItemInfo is in a selection set.
 * applyTo walks the workspace items with a new highlighter that shares the same set.
 * shouldHighlight clears matching shortcut icons and widget views as a side effect and returns
 * false for every view.
 */
package hyperion;

import android.view.View;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Workspace;

import java.util.HashSet;

public final class SelectionHighlighter implements BubbleTextCallback, HighlightCallback {
    public final HashSet selectedItems;

    public SelectionHighlighter() {
        // Starts with an empty selection.
        this(new HashSet<>());
    }

    public SelectionHighlighter(final HashSet selectedItems) {
        this.selectedItems = selectedItems;
    }

    @Override
    public void applyTo(final LauncherCallbacks callbacks) {
        final BaseLauncher launcher = (BaseLauncher) callbacks;
        final Workspace workspace = launcher.workspace;
        // The new highlighter shares selectedItems, so both see every change made to the set.
        workspace.mapOverItems(true, new SelectionHighlighter(this.selectedItems));
    }

    @Override
    public boolean shouldHighlight(final View view, final ItemInfo itemInfo) {
        // Membership goes through the set's equals and hashCode on the ItemInfo.
        if (itemInfo instanceof ShortcutInfo && view instanceof BubbleTextView &&
                this.selectedItems.contains(itemInfo)) {
            ((BubbleTextView) view).updateInstallState(false);
            return false;
        }
        if (view instanceof LauncherAppWidgetHostView && itemInfo instanceof LauncherAppWidgetInfo && this.selectedItems.contains(itemInfo)) {
            ((LauncherAppWidgetHostView) view).clearHighlight();
            return false;
        }
        return false;
    }
}
