package com.android.launcher3;

import java.util.List;

import hyperion.DispatchTask2;
import hyperion.ItemSource;

/**
 * Stores the app drawer's folders, in their list order, as JSON in the "drawer_folders"
 * preference (the form the drawer reads them back from).
 */
public final class DrawerFolderStore {
    private DrawerFolderStore() {
    }

    // Called after the folders were renumbered, so the stored order is the new one (DispatchTask2
    // kind 13 stores them).
    public static void saveOrder(List folders) {
        new DispatchTask2(13, (ItemSource) folders::iterator).run();
    }
}
