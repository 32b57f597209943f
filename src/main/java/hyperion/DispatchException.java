package hyperion;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' DispatchException (newer than the kotlinx on the class path): a dispatcher
 * threw from isDispatchNeeded or dispatch; originalCause is what it threw.
 */
public final class DispatchException extends Exception {
    public final Throwable originalCause;

    public DispatchException(Throwable originalCause, CoroutineDispatcher dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, originalCause);
        this.originalCause = originalCause;
    }
}
