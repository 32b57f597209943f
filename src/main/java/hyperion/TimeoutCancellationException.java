/*
 * Cancellation for a wait that runs past its timeout, with that timeout in the message.
 */
package hyperion;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {

    public TimeoutCancellationException(long timeout) {
        super("Timed out waiting for " + timeout);
    }

    @Override
    public Throwable fillInStackTrace() {
        // An empty trace is set instead of capturing the stack, which keeps each instance cheap to
        // create.
        setStackTrace(StackTraceUtil.EMPTY);
        return this;
    }
}
