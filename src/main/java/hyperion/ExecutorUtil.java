/*
 * Shuts an executor down and blocks until its tasks finish, keeping the caller's interrupt status;
 * close and closeExecutor only delegate.
 */
package hyperion;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Closes an executor the way ExecutorService.close() does: shut down, then wait for its tasks. */
public final class ExecutorUtil {
    private ExecutorUtil() {
    }

    public static void shutdownAndWait(ExecutorService executor) {
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        // Waits in one-day slices; the first interrupt cancels running tasks through shutdownNow,
        // and later interrupts leave waiting going on.
        while (true) {
            try {
                if (executor.awaitTermination(1L, TimeUnit.DAYS)) {
                    break;
                }
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // The swallowed interrupt is restored so the caller still sees it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void close(ExecutorService executor) {
        shutdownAndWait(executor);
    }

    public static void closeExecutor(ExecutorService executor) {
        shutdownAndWait(executor);
    }
}
