package hyperion;

/**
 * A snapshot of the own copy of Compose's snapshot system (GlobalSnapshotImpl's family); getValue()
 * is its id, which is entered in CounterRegistry.count (the open snapshots) when it is taken.
 */
public abstract class CounterHolder {
    protected final long id;

    protected CounterHolder(long id) {
        this.id = id;
    }

    public long getValue() {
        return id;
    }
}
