package hyperion;

import kotlin.coroutines.CoroutineContext;

public final class DefaultSpecProvider implements ONZCpCFo49lkhh9THAi3N {
    /**
     * Stateless shared instance.
     */
    public static final DefaultSpecProvider instance = new DefaultSpecProvider();

    @Override
    public final CoroutineContext OSXafOAhKesL7UJgDSPEMQ() {
        // Always returns the main-thread scheduler.
        return MainThreadScheduler.main;
    }
}
