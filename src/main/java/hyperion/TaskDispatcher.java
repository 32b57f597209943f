package hyperion;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The measurement service's worker: runs scheduled tasks one after another on its own thread. */
public final class TaskDispatcher {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void schedule(Runnable task) {
        executor.execute(task);
    }
}
