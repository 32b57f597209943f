package hyperion;

import kotlin.coroutines.Continuation;

/**
 * A suspending step of a call chain: proceed takes the step's five arguments and the caller's
 * frame (SuspendingCall re-enters it on resume).
 */
public interface CallChain {
    Object proceed(Object a, Object b, Object c, Object d, Object e, Continuation continuation);
}
