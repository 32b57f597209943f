/*
 * Runnable that refreshes an item's icon data in the icon cache, then passes the item to the
 * cache's executor for delivery to a target. App and shortcut entries go through updateItem, and
 * package entries go through updatePackageItem. Other types skip the refresh but are still passed
 * on.
 */
package hyperion;

import android.os.Handler;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.model.PackageItemInfo;

public final class ItemBindTask implements Runnable {

    public final IconCache model;
    public final ItemInfoWithIcon item;
    public final ItemTarget callback;
    public boolean cancelled;
    public final Handler handler;
    public final DispatchRunnable2 binder;

    public ItemBindTask(IconCache model, Handler handler, DispatchRunnable2 binder, ItemInfoWithIcon task, ItemTarget viewHolder) {
        this.model = model;
        this.item = task;
        this.callback = viewHolder;
        this.cancelled = false;
        this.handler = handler;
        this.binder = binder;
    }

    @Override
    public final void run() {
        ItemInfoWithIcon itemInfo = this.item;
        if (itemInfo instanceof AppInfo || itemInfo instanceof ShortcutInfo) {
            this.model.updateItem(itemInfo, false);
        } else if (itemInfo instanceof PackageItemInfo) {
            this.model.updatePackageItem((PackageItemInfo) itemInfo, false);
        }
        // Queued only after the refresh, so the ItemRunnable (mode 3) is given this task, the
        // target and the updated item.
        this.model.executor.execute(new ItemRunnable(this, this.callback, itemInfo, 3));
    }
}
