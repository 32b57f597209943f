/*
 * Runs one of four UI jobs, chosen by kind, on the target object. It collapses a folder that has
 * one item or none, and reloads the worker model when the shortcut host permission has changed. It
 * also delivers a pending observable value, or makes the wallpaper's suggested size match the
 * app's wallpaper size.
 */
package hyperion;

import android.app.WallpaperManager;
import android.graphics.Point;

import com.android.launcher3.Workspace;
import com.android.launcher3.folder.Folder;

public final class UiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiTaskRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void run() {
        switch (this.kind) {
            case 0:
                final Folder folder = (Folder) this.target;

                // A folder holding one item or none is replaced by its final item.
                if (folder.content.getItemCount() <= 1)
                    folder.replaceWithFinalItem();
                break;
            case 1:
                final WorkerThreads workerThreads = (WorkerThreads) this.target;

                // Kind 1 reloads the model only while running and only when the shortcut host
                // permission differs from the one the model was loaded with.
                if (workerThreads.isRunning &&
                        DeepShortcutManager.getInstance(workerThreads.context).hasShortcutHostPermission() != workerThreads.dataModel.hasShortcutHostPermission)
                    workerThreads.update(-1);
                break;
            case 2:
                final Object newValue;
                // The pending value is read and reset to NOT_SET under the lock, so each posted
                // value is taken only once; setValue runs outside the lock.
                synchronized (((ObservableValue) this.target).dataLock) {
                    newValue = ((ObservableValue) this.target).pendingData;
                    ((ObservableValue) this.target).pendingData = ObservableValue.NOT_SET;
                }
                ((ObservableValue) this.target).setValue(newValue);
                break;
            default:
                // Any kind other than 0, 1 or 2 treats the target as a Workspace.
                final Workspace workspace = (Workspace) this.target;
                final LauncherAppState appState = LauncherAppState.getInstance(workspace.getContext());
                final Point size = appState.wallpaperSize;
                final int x = size.x, y = size.y;
                final WallpaperManager wallpaperManager = workspace.wallpaperManager;

                // Dimensions are suggested only when the width or the height differs from what the
                // manager already holds.
                if (x != wallpaperManager.getDesiredMinimumWidth() ||
                        y != wallpaperManager.getDesiredMinimumHeight())
                    wallpaperManager.suggestDesiredDimensions(size.x, size.y);
                break;
        }
    }
}
