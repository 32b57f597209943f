package hyperion;

import kotlin.coroutines.Continuation;

/**
 * One request to bring bounds into view: bounds gives the child's current bounds (null once it is
 * gone), and task resumes the caller waiting for the bounds to be shown.
 */
public final class ViewRequest {
    public final Task bounds;
    public final Waiter task;

    public ViewRequest(Task bounds, Continuation<Object> continuation) {
        this.bounds = bounds;
        this.task = new Waiter(continuation);
    }

    /** The suspended caller of a request. */
    public static final class Waiter {
        private final Continuation<Object> continuation;

        Waiter(Continuation<Object> continuation) {
            this.continuation = continuation;
        }

        public void resume(Object value) {
            continuation.resumeWith(value);
        }
    }
}
