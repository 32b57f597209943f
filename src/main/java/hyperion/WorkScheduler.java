package hyperion;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs scheduled work on one background thread until it is shut down; DispatchTask3 kind 23 hands
 * it a ScheduledWork's task, or drops it once shut down.
 */
public final class WorkScheduler {
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private WorkScheduler() {
    }

    public static boolean isShutdown() {
        return executor.isShutdown();
    }

    /** Runs task after delayMillis, or at once when it is null. */
    public static void schedule(Runnable task, Long delayMillis) {
        executor.schedule(task, delayMillis == null ? 0L : delayMillis, TimeUnit.MILLISECONDS);
    }
}
