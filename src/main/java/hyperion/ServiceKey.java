package hyperion;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element that carries the composer of the composition a coroutine was
 * started from, so an error can be traced back to where it sits in the composition
 * (SuspendLambda2 label 8).
 */
public final class ServiceKey extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ServiceKey> KEY = new CoroutineContext.Key<ServiceKey>() {
    };

    public final Argument argument;

    public ServiceKey(Argument argument) {
        super(KEY);
        this.argument = argument;
    }
}
