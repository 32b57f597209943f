package hyperion;

/** Play services' TaskExecutors: MAIN runs task listeners on the main thread. */
public final class TaskDispatchers {
    public static final MainExecutor MAIN = new MainExecutor();

    private TaskDispatchers() {
    }
}
