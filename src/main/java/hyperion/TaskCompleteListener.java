package hyperion;

/** Play services' OnCompleteListener: told once the task has completed. */
public interface TaskCompleteListener {
    void onComplete(PendingTask task);
}
