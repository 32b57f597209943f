/*
 * A shared coroutine scope whose context is always empty, so it adds no job, dispatcher or other
 * element to coroutines started from it.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultSpecProvider implements CoroutineScope {
    public static final DefaultSpecProvider instance = new DefaultSpecProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Always the empty context, as kotlinx's GlobalScope.
        return EmptyCoroutineContext.INSTANCE;
    }
}
