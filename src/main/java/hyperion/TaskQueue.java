package hyperion;

import java.util.ArrayDeque;

/**
 * The queue of a dispatcher that pauses with a lifecycle (as lifecycle's DispatchQueue): while
 * accepting (paused) it holds the tasks given to it; once running (finished) or not accepting,
 * drain runs them in order.
 */
public final class TaskQueue {
    public boolean accepting = true;
    public boolean running;
    public boolean draining;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /** Queues the task and runs what may run (the main thread, posted there by QueuedDispatcher). */
    public void enqueue(Runnable runnable) {
        if (!queue.offer(runnable)) {
            Logger.warn("cannot enqueue any more runnables");
            return;
        }
        drain();
    }

    public void drain() {
        if (draining) {
            return;
        }
        try {
            draining = true;
            while (!queue.isEmpty() && (running || !accepting)) {
                Runnable next = queue.poll();
                if (next != null) {
                    next.run();
                }
            }
        } finally {
            draining = false;
        }
    }
}
