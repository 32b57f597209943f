package hyperion;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The owner of a compiled suspend function of one argument, call(arg, continuation), whose frame is
 * CallFrame. Its frame re-enters it with the sign bit of its label set, and it continues after the
 * suspension point the label names: it hands the awaited result back, rethrowing a failure as
 * Kotlin's compiled code does (as CoroutineOwner's functions do). A frame that was never suspended
 * has no point to continue from.
 */
public class SuspendCall {
    public Object call(Object arg, Continuation continuation) {
        if (continuation instanceof CallFrame) {
            CallFrame frame = (CallFrame) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                if (frame.label != 0) {
                    ResultKt.throwOnFailure(frame.result);
                    return frame.result;
                }
            }
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
