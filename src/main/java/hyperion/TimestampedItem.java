package hyperion;

/**
 * Pairs an item with a timestamp; both are fixed at construction.
 */
public final class TimestampedItem {
    public final long timestamp;
    public final ItemData item;

    public TimestampedItem(final long timestamp, final ItemData item) {
        this.timestamp = timestamp;
        this.item = item;
    }
}
