package hyperion;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under the name its frames use; see {@link ContinuationBase}. */
public abstract class SuspendContinuationBase extends ContinuationBase {
    public SuspendContinuationBase(Continuation completion) {
        super(completion);
    }
}
