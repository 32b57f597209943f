package hyperion;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultSpecProvider implements ONZCpCFo49lkhh9THAi3N {
    /**
     * Stateless shared instance.
     */
    public static final DefaultSpecProvider instance = new DefaultSpecProvider();

    @Override
    public final CoroutineContext OSXafOAhKesL7UJgDSPEMQ() {
        // Always the empty context, as kotlinx's GlobalScope.
        return EmptyCoroutineContext.INSTANCE;
    }
}
