package hyperion;

import java.util.concurrent.Executor;

/**
 * Play services' continueWith listener: when the task completes, the continuation runs on the
 * executor and its value (or exception) completes the next task.
 */
public final class ContinuationListener implements TaskCompleteListener {
    public final Executor executor;
    public final TaskContinuation continuation;
    public final PendingTask next;

    public ContinuationListener(Executor executor, TaskContinuation continuation, PendingTask next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    @Override
    public void onComplete(PendingTask task) {
        executor.execute(() -> {
            try {
                next.setResult(continuation.apply(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
    }
}
