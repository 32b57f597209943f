package hyperion;

import kotlin.coroutines.Continuation;

/** The continuation a compiled suspend function takes as its last argument. */
public interface SuspendFrame extends Continuation<Object> {
    /** Runs block in context (withContext), this frame waiting for its result. */
    default Object resume(kotlin.coroutines.CoroutineContext context, ResumeCallback block) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, this);
    }
}
