package hyperion;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A continuation told the outcome of a piece of work: onSuccess resumes it with the value,
 * onError with the failure.
 */
public interface Completion extends Continuation<Object> {
    default void onSuccess(Object value) {
        resumeWith(value);
    }

    default void onError(Throwable error) {
        resumeWith(ResultKt.createFailure(error));
    }
}
