package hyperion;

/** Told when the work it belongs to is cancelled, with the cause (may be null). */
public interface Canceller {
    void onCancel(Throwable cause);
}
