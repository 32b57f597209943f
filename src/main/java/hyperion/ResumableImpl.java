package hyperion;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under the name its frames use; see {@link ContinuationBase}. */
public abstract class ResumableImpl extends ContinuationBase {
    public ResumableImpl(Continuation completion) {
        super(completion);
    }
}
