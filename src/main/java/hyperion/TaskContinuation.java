package hyperion;

/** Play services' Continuation: turns a completed task into the next task's result. */
public interface TaskContinuation {
    Object apply(PendingTask task);
}
