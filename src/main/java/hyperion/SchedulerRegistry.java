/*
 * Builds shared dispatcher, executor and scheduler handles once, in the static initializer.
 */
package hyperion;

public abstract class SchedulerRegistry {
    public static final DispatcherKey mainDispatcher;
    public static final ExecutorKey ioDispatcher;
    public static final SchedulerHandle schedulerHandle;

    static {
        mainDispatcher = new DispatcherKey(DispatcherKinds.MAIN);
        ioDispatcher = new ExecutorKey(ExecutorKinds.IO);
        // Registration with Interpolators2 runs before the handle's own spec is created.
        Interpolators2.register(new PoolSpec(21));
        schedulerHandle = new SchedulerHandle(new PoolSpec(22));
    }
}
