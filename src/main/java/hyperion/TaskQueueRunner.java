package hyperion;

import java.util.ArrayDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * OkHttp's TaskRunner: the tasks of its queues wait in one line and are run on its backend's
 * threads. Each thread runs DispatchTask3 kind 19, which takes tasks until none is left.
 */
public final class TaskQueueRunner {
    /** OkHttp's RealBackend: the thread pool the runner's threads come from. */
    public static final class Backend {
        public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
                TimeUnit.SECONDS, new SynchronousQueue<>(), runnable -> new Thread(runnable, "TaskRunner"));
    }

    public static final Logger logger = Logger.getLogger(TaskQueueRunner.class.getName());

    public final Backend backend = new Backend();
    private final ArrayDeque<QueuedTask> readyTasks = new ArrayDeque<>();

    public void enqueue(QueuedTask task) {
        synchronized (this) {
            readyTasks.add(task);
        }
        backend.executor.execute(new DispatchTask3(19, this));
    }

    /** The next task to run, or null when none is waiting. Called holding this runner's lock. */
    public QueuedTask nextTask() {
        return readyTasks.poll();
    }

    /** Runs the task under its own name as the thread's name. */
    public static void runTask(TaskQueueRunner runner, QueuedTask task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(task.name);
        try {
            task.runOnce();
        } finally {
            thread.setName(oldName);
        }
    }
}
