/*
 * Resumes a suspended MetadataRepo call: it stores the value it is resumed with, sets the sign bit
 * of resumeState, and re-enters host.dispatch with itself.
 */
package hyperion;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation
extends ContinuationBase {
    public int resumeState;
    public MetadataRepo caller;
    public Object result;
    public final MetadataRepo host;

    public ResumableContinuation(MetadataRepo metadataRepo, Continuation continuation) {
        super(continuation);
        this.host = metadataRepo;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resumeState |= Integer.MIN_VALUE;
        return this.host.dispatch(this);
    }
}
