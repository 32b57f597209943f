package hyperion;

import kotlin.coroutines.Continuation;

/** A suspending call that its continuation (SuspendBodyContinuation) re-enters when it resumes. */
public interface SuspendBody {
    Object invokeSuspend(Object arg, Continuation continuation);
}
