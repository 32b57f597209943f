/*
 * Runs one of two deferred actions on a folder, picked by the kind given at construction. Kind 0
 * dissolves a folder that holds at most one item. A lone shortcut is taken out of the folder,
 * given a view in the folder's cell layout and saved to the database. Then the folder icon is
 * updated and removed from the drag controller's drop targets. Any other kind blanks the name
 * field's hint and sets hintCleared.
 */
package hyperion;

import android.view.View;

import com.android.launcher3.CellLayout;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.folder.Folder;

public final class FolderTask implements Runnable {
    public final int kind;
    public final Folder folder;

    public FolderTask(Folder folder, int i) {
        this.kind = i;
        this.folder = folder;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Folder folder = this.folder;
        View view;
        BaseLauncher launcher;
        switch(i) {
            case 0:
                view = null;
                launcher = folder.launcher;
                int size = folder.info.contents.size();
                // A folder with two or more items is left alone. An empty folder still gets its
                // icon update and drop-target removal, but no view is added.
                if (size <= 1) {
                    if (size == 1) {
                        CellLayout cellLayout = launcher.getCellLayout(folder.info.container, folder.info.screenId);
                        ShortcutInfo shortcutInfo = folder.info.contents.remove(0);
                        view = launcher.createShortcut(cellLayout, shortcutInfo);
                        LauncherModel model = launcher.model;
                        // The shortcut is stored at the folder's own container, screen, cell and
                        // hotseat page, so it takes the folder's place.
                        model.addItemToDatabase(shortcutInfo, folder.info.container, folder.info.screenId, folder.info.cellX, folder.info.cellY, folder.info.hotseatPageId);
                    }
                    launcher.updateFolderIcon(folder.folderIcon, folder.info, true);
                    if (folder.folderIcon instanceof DropTarget) {
                        launcher.dragController.dropTargets.remove((DropTarget) folder.folderIcon);
                    }
                    if (view != null) {
                        // Only a newly created shortcut view is placed (in the folder's cell) and
                        // focused.
                        launcher.workspace.addInScreen(view, folder.info);
                        view.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            default:
                folder.nameView.setHint("");
                folder.hintCleared = true;
                return;
        }
    }
}
