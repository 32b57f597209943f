package hyperion;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.launcher3.CellLayout;
import com.android.launcher3.ShortcutInfo;

import projekt.launcher.R;

/**
 * The accessibility actions of an icon: a dock icon offers "Move to home screen", which takes it
 * to the first free cell of the home screen from the current page on, saves it there and then
 * moves its view and announces the move (TaskRunnable kind 4); not while the desktop is locked.
 */
public final class IconAccessibilityDelegate extends View.AccessibilityDelegate {
    public static final IconAccessibilityDelegate INSTANCE = new IconAccessibilityDelegate();

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (canMoveFromDock(host)) {
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(R.id.action_move,
                    host.getContext().getText(R.string.action_move_to_workspace)));
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action != R.id.action_move || !canMoveFromDock(host)) {
            return super.performAccessibilityAction(host, action, args);
        }
        BaseLauncher launcher = BaseLauncher.fromContext(host.getContext());
        ItemInfo item = (ItemInfo) host.getTag();
        int pages = launcher.workspace.getChildCount();
        for (int i = 0; i < pages; i++) {
            int index = (launcher.workspace.currentPage + i) % pages;
            CellLayout page = (CellLayout) launcher.workspace.getChildAt(index);
            for (int y = 0; y < page.countY; y++) {
                for (int x = 0; x < page.countX; x++) {
                    if (page.getChildAt(x, y) == null) {
                        item.container = ItemInfo.CONTAINER_DESKTOP;
                        item.screenId = launcher.workspace.getScreenIdForPageIndex(index);
                        item.cellX = x;
                        item.cellY = y;
                        launcher.model.updateItem(item);
                        host.post(new TaskRunnable(4, item, new LauncherHolder(launcher)));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean canMoveFromDock(View host) {
        return host.getTag() instanceof ShortcutInfo
                && ((ShortcutInfo) host.getTag()).container == ItemInfo.CONTAINER_HOTSEAT
                && !AppFilterRule.isLockedHomeItem(BaseLauncher.fromContext(host.getContext()), (ItemInfo) host.getTag());
    }
}
