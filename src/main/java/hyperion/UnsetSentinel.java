package hyperion;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Marks a remembered coroutine scope (LazyCachedValue) that left the composition before its
 * context was built (the runtime's CancelledCoroutineContext): a context built later starts cancelled.
 */
public final class UnsetSentinel extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<UnsetSentinel> KEY = new CoroutineContext.Key<UnsetSentinel>() {
    };

    public UnsetSentinel() {
        super(KEY);
    }
}
