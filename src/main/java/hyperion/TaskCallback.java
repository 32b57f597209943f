package hyperion;

/** Work run for a task that gives no value (DeferredTask kind 4); it may throw. */
public interface TaskCallback {
    void execute() throws Exception;
}
