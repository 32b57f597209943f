package hyperion;

/** Access to the transport event database (EventStore) for the queries run on it (EventQuery). */
public final class EventDao {
    public final EventStore store;

    public EventDao(EventStore store) {
        this.store = store;
    }
}
