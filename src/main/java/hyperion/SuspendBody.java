package hyperion;

import kotlin.coroutines.Continuation;

/** A suspending call that its continuation (ResumeContinuation2) re-enters when it resumes. */
public interface SuspendBody {
    Object invokeSuspend(Object arg, Continuation continuation);
}
