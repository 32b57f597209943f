package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl: the frame of a compiled suspend function. The first commit's frames
 * name the step invokeSuspend, resume or setValue; each name forwards to the next, so a frame
 * overrides exactly one of them.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return setValue(result);
    }

    public Object setValue(Object result) {
        return invokeSuspend(result);
    }
}
