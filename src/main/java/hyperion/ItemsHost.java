package hyperion;

/** Owns the item store that an ItemsController writes to. */
public class ItemsHost {
  public final ItemStore store;

  public ItemsHost(ItemStore store) {
    this.store = store;
  }

  /** Takes the store's write lock; ItemsController.commit releases it. */
  public static void beginTransaction(ItemStore store) {
    store.lock.lock();
  }
}
