package hyperion;

/** The event that starts a piece of work a ProgressListener follows. */
public interface ProgressEvent {
}
