package hyperion;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A suspended caller waiting for a signal (kotlinx's CancellableContinuation, which does the work):
 * deliver resumes it with the value.
 */
public interface Host2 extends CancellableContinuation<Object> {

    default void deliver(Object value) {
        resumeWith(value);
    }
}
