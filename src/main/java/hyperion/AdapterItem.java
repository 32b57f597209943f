package hyperion;

import com.android.launcher3.AppInfo;

/**
 * One row item of the app drawer's list (AppListBuilder.entries): its view type (2 app, 4 empty
 * search, 8 market search, 16 divider, 32 work footer, 64 drawer folder, 128 private-space header),
 * its adapter position, section name, app or folder, grid row and column, and the decoration of a
 * private-space app.
 */
public final class AdapterItem {
    public int type;
    public int position;
    /** The section name (the fast scroller's key). */
    public String title;
    public AppInfo item;
    public FolderHolder folderHolder;
    /** The grid row. */
    public int sectionIndex;
    public int column;
    public FlagBuilder flags;
}
