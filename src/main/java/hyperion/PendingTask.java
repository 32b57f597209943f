package hyperion;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Play services' Task: completes once with a result, an exception or as canceled; the listeners
 * queued on it run when it has completed (flushListeners), each once.
 */
public final class PendingTask {
    public final Listeners listeners = new Listeners();
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Completes with the result; false when the task had already completed. */
    public boolean setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flushListeners();
        return true;
    }

    public boolean setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        flushListeners();
        return true;
    }

    public boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flushListeners();
        return true;
    }

    /** Runs the queued listeners when the task has completed; before that it does nothing. */
    public void flushListeners() {
        if (isComplete()) {
            listeners.flush(this);
        }
    }

    /** The listener gets the task's result (null when it failed) on the executor once it completes. */
    public PendingTask addOnCompleteListener(Executor executor, ResultSink listener) {
        listeners.enqueue(completed -> executor.execute(() -> listener.setResult(completed.getResult())));
        flushListeners();
        return this;
    }

    /**
     * Suspends until the task completes (Task.await of kotlinx-coroutines-play-services): its
     * result, or its exception thrown; a canceled task cancels the caller.
     */
    public Object execute(Object continuation) {
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        listeners.enqueue(completed -> {
            if (completed.isCanceled()) {
                deferred.cancel(null);
            } else if (completed.getException() != null) {
                deferred.completeExceptionally(completed.getException());
            } else {
                deferred.complete(completed.getResult());
            }
        });
        flushListeners();
        return deferred.await((Continuation<Object>) continuation);
    }

    /** The listeners waiting for a task. */
    public static final class Listeners {
        private final ArrayDeque<TaskCompleteListener> queue = new ArrayDeque<>();

        public void enqueue(TaskCompleteListener listener) {
            synchronized (queue) {
                queue.add(listener);
            }
        }

        void flush(PendingTask task) {
            while (true) {
                TaskCompleteListener next;
                synchronized (queue) {
                    next = queue.poll();
                }
                if (next == null) {
                    return;
                }
                next.onComplete(task);
            }
        }
    }
}
