package hyperion;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The owner of a compiled static suspend function of two arguments, perform, whose frame is
 * SuspendWorkContinuation. Its frame re-enters it with the sign bit of its label set, and it
 * continues after the suspension point the label names: it hands the awaited result back,
 * rethrowing a failure as Kotlin's compiled code does (as CoroutineOwner's functions do). A frame
 * that was never suspended has no point to continue from.
 */
public final class SuspendWork {
    private SuspendWork() {
    }

    public static Object perform(Object first, Object second, Continuation continuation) {
        if (continuation instanceof SuspendWorkContinuation) {
            SuspendWorkContinuation frame = (SuspendWorkContinuation) continuation;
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
