package hyperion;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Future helpers (Guava's Futures). */
public final class FutureUtils {
    private FutureUtils() {
    }

    // The result of a future that is done, waiting through interrupts (which are kept); a failed
    // future throws its ExecutionException.
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
