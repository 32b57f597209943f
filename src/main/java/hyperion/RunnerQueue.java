package hyperion;

/** OkHttp's TaskQueue: a named queue whose tasks its TaskQueueRunner runs. */
public final class RunnerQueue {
    public final TaskQueueRunner runner;
    public final String name;

    public RunnerQueue(TaskQueueRunner runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    public void schedule(QueuedTask task) {
        task.queue = this;
        runner.enqueue(task);
    }
}
