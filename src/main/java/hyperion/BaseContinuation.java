package hyperion;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under the name its frames use; see {@link ContinuationBase}. */
public abstract class BaseContinuation extends ContinuationBase {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
