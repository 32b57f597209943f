package hyperion;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Owner of three compiled suspend functions whose frames are ContinuationImpl (getState),
 * SuspendingContinuation (suspendWith) and ResumableCall (run). A frame re-enters its function
 * with the sign bit of its label set, and the function continues after the suspension point the
 * label names: it hands the awaited result back, rethrowing a failure as Kotlin's compiled code
 * does. A frame that was never suspended has no point to continue from.
 */
public class CoroutineOwner {

    public static Object getState(Object first, Object second, Object third, Continuation continuation) {
        if (continuation instanceof ContinuationImpl) {
            ContinuationImpl frame = (ContinuationImpl) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                return resumeAt(frame.label, frame.result);
            }
        }
        return resumeAt(0, null);
    }

    public Object suspendWith(Object value, Continuation continuation) {
        if (continuation instanceof SuspendingContinuation) {
            SuspendingContinuation frame = (SuspendingContinuation) continuation;
            if ((frame.resultState & Integer.MIN_VALUE) != 0) {
                frame.resultState -= Integer.MIN_VALUE;
                return resumeAt(frame.resultState, frame.result);
            }
        }
        return resumeAt(0, null);
    }

    public Object run(Object value, Continuation continuation) {
        if (continuation instanceof ResumableCall) {
            ResumableCall frame = (ResumableCall) continuation;
            if ((frame.state & Integer.MIN_VALUE) != 0) {
                frame.state -= Integer.MIN_VALUE;
                return resumeAt(frame.state, frame.result);
            }
        }
        return resumeAt(0, null);
    }

    private static Object resumeAt(int label, Object result) {
        if (label == 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
