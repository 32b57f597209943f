package hyperion;

/** A running job that can be cancelled. */
public interface Cancellable {
    void cancel();
}
