package hyperion;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under the name its frames use; see {@link ContinuationBase}. */
public abstract class ContinuationFrame extends ContinuationBase {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
