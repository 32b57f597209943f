package hyperion;

import java.util.concurrent.TimeoutException;

/** Guava's TimeoutFuture.TimeoutFutureException: a DeadlineFuture's timer fired first. */
public final class FutureTimeoutException extends TimeoutException {
    public FutureTimeoutException(String message) {
        super(message);
    }
}
