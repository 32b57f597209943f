package hyperion;

/**
 * OkHttp's concurrent Task: a named piece of work run by a TaskQueueRunner for the RunnerQueue it
 * was scheduled on.
 */
public abstract class QueuedTask {
    public final String name;
    public RunnerQueue queue;

    public QueuedTask(String name) {
        this.name = name;
    }

    /** Runs the task once. */
    public abstract void runOnce();
}
