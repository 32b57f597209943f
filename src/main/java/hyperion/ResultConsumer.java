package hyperion;

/**
 * Takes the outcome of a piece of work that is waited for: its value (accept, or onResult with a
 * Kotlin Result, or consumeStatus with a Status), or its cancellation (onCancel).
 */
public interface ResultConsumer {
    void accept(Object value);

    default void onResult(Object result) {
        accept(result);
    }

    void onCancel(Throwable cause);

    // A Play services Status as the outcome.
    default void consumeStatus(ResultStatus status) {
        accept(status);
    }
}
