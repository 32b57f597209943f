/*
 * Immutable pair of a lifecycle event and the long timestamp recorded with it.
 */
package hyperion;

public final class TimestampedItem {
    public final long timestamp;
    public final androidx.lifecycle.Lifecycle.Event item;

    public TimestampedItem(final long timestamp, final androidx.lifecycle.Lifecycle.Event item) {
        this.timestamp = timestamp;
        this.item = item;
    }
}
