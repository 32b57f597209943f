package hyperion;

import kotlin.coroutines.Continuation;

/** The continuation a compiled suspend function takes as its last argument. */
public interface SuspendFrame extends Continuation<Object> {
}
