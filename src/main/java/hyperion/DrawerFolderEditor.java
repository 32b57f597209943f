package hyperion;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Edits the drawer folders of the custom-folders settings screen: a renamed folder gets its new
 * title and is handed to onFolderChanged, which saves it.
 */
public final class DrawerFolderEditor {
    public final ValueFunction onFolderChanged;

    public DrawerFolderEditor(ValueFunction onFolderChanged) {
        this.onFolderChanged = onFolderChanged;
    }

    public void renameFolder(DrawerFolderInfo folder, String title) {
        folder.setTitle(title);
        onFolderChanged.invoke(folder);
    }
}
