package hyperion;

/**
 * The transport work initializer: the event store whose active contexts get an upload scheduled
 * by the scheduler when the app starts (DispatchingCallback's default kind).
 */
public final class MetadataRepo {
    public final Object eventStore;
    public final Object scheduler;

    public MetadataRepo(EventStore eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    /** Schedules an upload of one transport context's events. */
    public interface Scheduler {
        void schedule(Object transportContext, int attempt, boolean force);
    }
}
