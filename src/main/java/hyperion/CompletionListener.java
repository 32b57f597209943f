package hyperion;

/** Told when a location task completes; the task says whether it succeeded. */
public interface CompletionListener {
    void requestLocation(PendingTask task);
}
