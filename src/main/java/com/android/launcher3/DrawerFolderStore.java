package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.List;

import hyperion.PrefsHolder;

/**
 * Stores the app drawer's folders, in their list order, as JSON in the "drawer_folders"
 * preference (the form the drawer reads them back from).
 */
public final class DrawerFolderStore {
    private DrawerFolderStore() {
    }

    // Called after the folders were renumbered, so the stored order is the new one.
    public static void saveOrder(List folders) {
        String json = JsonSerializer.get().serialize(folders);
        SharedPreferences.Editor editor = PrefsHolder.getInstance().preferences.edit();
        editor.putString("drawer_folders", json);
        editor.commit();
    }
}
