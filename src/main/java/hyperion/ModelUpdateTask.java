/*
 * Base for background launcher model tasks; it keeps the model, a ModelVerifier built from it and
 * the call stack captured when the task is constructed. applyItemUpdate holds the bgDataModel lock
 * while it writes the item to the database, brings workspaceItems in line with the stored item for
 * that id and then verifies the model.
 */
package hyperion;

import com.android.launcher3.ShortcutInfo;

public abstract class ModelUpdateTask implements Runnable {
    public final ModelVerifier modelWriter;
    public final LauncherModel app;
    public final StackTraceElement[] creationStackTrace;

    public ModelUpdateTask(final LauncherModel app) {
        this.app = app;
        this.modelWriter = new ModelVerifier(app);
        // Captured at construction so that each database update receives the stack of the code
        // that created the task.
        this.creationStackTrace = new Throwable().getStackTrace();
    }

    public final void applyItemUpdate(final ItemInfo info, final long id) {
        LauncherModel app = this.app;
        synchronized (app.bgDataModel) {
            try {
                app.updateItemInDatabase(id, info, this.creationStackTrace);
            } catch (RuntimeException e) {
                CrashReporter.getInstance().report(e);
                return;
            }

            final long container = info.container;
            if (container != -100L && container != -101L
                    && !app.bgDataModel.folders.containsKey(container)) {
                // the item points at a container that is not a known folder
                info.toString();
                if (info instanceof ShortcutInfo) {
                    final boolean isSesameShortcut = ((ShortcutInfo) info).isSesameShortcut;
                }
            }
            final ItemInfo itemToAdd = (ItemInfo) app.bgDataModel.itemsById.get(id);
            update:
            {
                if (itemToAdd != null) {
                    // Items in container -100 or -101 are added to workspaceItems once, and only
                    // when their type is 0, 1, 2 or 6; other types leave the list unchanged.
                    if (itemToAdd.container == -100L || itemToAdd.container == -101L) {
                        final int itemType = itemToAdd.itemType;
                        if (itemType != 0 && itemType != 1 && itemType != 2 && itemType != 6) {
                            break update;
                        }
                        if (!this.app.bgDataModel.workspaceItems.contains(itemToAdd)) {
                            this.app.bgDataModel.workspaceItems.add(itemToAdd);
                        }
                    } else {
                        // An item in any other container is taken out of workspaceItems.
                        this.app.bgDataModel.workspaceItems.remove(itemToAdd);
                    }
                } else {
                    this.app.bgDataModel.workspaceItems.remove(itemToAdd);
                }
            }
            this.modelWriter.verifyModel();
        }
    }
}
