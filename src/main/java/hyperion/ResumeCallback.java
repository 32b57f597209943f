package hyperion;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The block a suspend frame runs in another coroutine context (SuspendFrame.resume). */
public interface ResumeCallback extends Function2<CoroutineScope, Continuation<? super Object>, Object> {
}
