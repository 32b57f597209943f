package hyperion;

public final class DefaultSpecProvider implements ONZCpCFo49lkhh9THAi3N {
    /**
     * Stateless shared instance.
     */
    public static final DefaultSpecProvider instance = new DefaultSpecProvider();

    @Override
    public final CoroutineContext2 OSXafOAhKesL7UJgDSPEMQ() {
        // Always returns the main-thread scheduler.
        return MainThreadScheduler.main;
    }
}
