package hyperion;

/**
 * A logged item of the launcher's user-event log: its type (5 a widget) and its index in the list
 * it was shown in.
 */
public final class LogContainer {
    public int type;
    public int itemIndex;

    public LogContainer(int type) {
        this.type = type;
    }

    /** Sets the item's index on the container (the builder's copy). */
    public static void applyIndex(int index, LogContainer container) {
        container.itemIndex = index;
    }

    /** A builder over a copy of this container. */
    public LogItemBuilder toBuilder() {
        return new LogItemBuilder(this);
    }
}
