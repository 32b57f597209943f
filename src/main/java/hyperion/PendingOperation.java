package hyperion;

import kotlin.coroutines.Continuation;

/**
 * An operation resumed by a suspend call: resume is compiled with PendingOperationContinuation or
 * ValueContinuation as its frame, which calls it again with itself when the call comes back.
 */
public interface PendingOperation {
    Object resume(Object value, Continuation continuation);
}
