package projekt.launcher.providers;

import com.android.launcher3.FolderInfo;

/**
 * A folder of the app drawer. Drawer folders are kept apart from the workspace: position is the
 * folder's place in the drawer list and tabIdForFolder the drawer tab it belongs to.
 */
public class DrawerFolderInfo extends FolderInfo {
    public int position;
    public long tabIdForFolder;
    // set on the folder that stands for a whole drawer tab
    public long tabId;
    public boolean isWorkItem;
}
