package hyperion;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under the name its frames use; see {@link ContinuationBase}. */
public abstract class ContinuationImplBase extends ContinuationBase {
    public ContinuationImplBase(Continuation completion) {
        super(completion);
    }
}
