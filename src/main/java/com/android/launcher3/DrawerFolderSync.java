package com.android.launcher3;

import java.util.List;

import hyperion.LauncherTaskDispatcher;

/** After a drawer folder changed in its list: the folders are renumbered and stored (LauncherTaskDispatcher kind 16). */
public final class DrawerFolderSync {
    private DrawerFolderSync() {
    }

    public static void sync(List folders) {
        new LauncherTaskDispatcher(16).invoke(folders);
    }
}
