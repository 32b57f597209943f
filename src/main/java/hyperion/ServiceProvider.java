package hyperion;

import java.util.Collection;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The exception handler of a remembered coroutine scope in a composition that keeps an error
 * context (ServiceKey): an uncaught exception of its coroutines gets, as a suppressed exception,
 * where the scope sits in the composition (SuspendLambda2 label 8), and then goes to the thread's
 * uncaught-exception handler, as it would without this handler.
 */
public final class ServiceProvider extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ServiceKey errorContext;
    public final Object scope;

    public ServiceProvider(ServiceKey errorContext, Object scope) {
        super(CoroutineExceptionHandler.Key);
        this.errorContext = errorContext;
        this.scope = scope;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Collection<?> trace = (Collection<?>) new SuspendLambda2(8, errorContext, scope).invoke();
        if (!trace.isEmpty()) {
            exception.addSuppressed(new Throwable("Composition stack when thrown: " + trace));
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
