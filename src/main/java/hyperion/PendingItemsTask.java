/*
 * A Runnable that calls prepareUpdate on the controller and stops there below API 30. From API 30
 * it reads a snapshot of the host's store and queues each pending item that the snapshot lacks or
 * holds at an older version, then commits.
 */
package hyperion;

import android.os.Build;
import android.util.SparseArray;

import java.util.List;

public final class PendingItemsTask implements Runnable {
  public final List items;

  public final ItemsController controller;

  public PendingItemsTask(ItemsController controller, List items) {
    this.controller = controller;
    this.items = items;
  }

  @Override public final void run() {
    ItemsController controller = this.controller;
    controller.prepareUpdate();
    if (Build.VERSION.SDK_INT < 30) {
      return;
    }
    ItemStore store = ((ItemsHost) controller.host).store;
    // The transaction begins before the snapshot is read.
    ItemsHost.beginTransaction(store);
    SparseArray table = store.snapshot();
    for (PendingItem pendingItem : (List<PendingItem>) items) {
      int i = pendingItem.key;
      // Example: an item with key 5 and version 4 is queued if the snapshot holds 3 for key 5, but
      // not if it holds 4, since equal versions are skipped. A stored value that is not a Long
      // fails this cast.
      if (!table.contains(i) || (long) table.get(i) < pendingItem.version) {
        controller.getPending().add(pendingItem);
      }
    }
    controller.commit();
  }
}
