package hyperion;

/** Uploads the client metrics of the event store, then resets them (DispatchingCallback kind 16). */
public final class MetricsUploader {
    public final EventStore store;

    public MetricsUploader(EventStore store) {
        this.store = store;
    }
}
