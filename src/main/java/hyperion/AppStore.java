package hyperion;

import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.folder.FolderIcon;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The apps the drawer shows, by component and user. The drawer's lists (AppListBuilder) listen
 * for changes; the views that show its icons are registered so an icon can be updated in place.
 */
public final class AppStore {
    public final HashMap<PackageUserKey, AppInfo> apps = new HashMap<>();
    public final ArrayList<AppStoreListener> listeners = new ArrayList<>();
    public final ArrayList<ViewGroup> iconContainers = new ArrayList<>();

    /** The lists are built again from the apps. */
    public void refresh() {
        for (AppStoreListener listener : listeners) {
            listener.rebuildAppList();
        }
    }

    /** Runs the action on every icon the drawer shows now (install progress of a promise app). */
    public void addPromise(FolderIconCallback action) {
        for (ViewGroup container : iconContainers) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof FolderIcon) {
                    action.onFolderIconChanged((FolderIcon) child);
                } else if (child instanceof BubbleTextView) {
                    action.onBubbleTextChanged((BubbleTextView) child);
                }
            }
        }
    }
}
