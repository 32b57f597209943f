package hyperion;

/** Completes a PendingTask from outside (Play services' TaskCompletionSource). */
public final class TaskCompletion {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
