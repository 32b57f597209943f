package hyperion;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the items whose stored version is older (PendingItemsTask) and writes them to the
 * host's store in one transaction.
 */
public class ItemsController {
  public final ItemsHost host;

  private final ArrayList<PendingItem> pending = new ArrayList<>();

  public ItemsController(ItemsHost host) {
    this.host = host;
  }

  /** Starts a new update: forgets what an earlier one queued. */
  public void prepareUpdate() {
    pending.clear();
  }

  public List<PendingItem> getPending() {
    return pending;
  }

  /** Stores the queued versions and ends the transaction begun by ItemsHost.beginTransaction. */
  public void commit() {
    ItemStore store = host.store;
    try {
      for (PendingItem item : pending) {
        store.put(item.key, item.version);
      }
    } finally {
      store.lock.unlock();
    }
  }
}
