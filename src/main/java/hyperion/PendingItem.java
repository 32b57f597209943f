package hyperion;

/** An item waiting to be stored: its key and the version it carries (see PendingItemsTask). */
public final class PendingItem {
  public final int key;

  public final long version;

  public PendingItem(int key, long version) {
    this.key = key;
    this.version = version;
  }
}
