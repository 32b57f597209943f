package hyperion;

/** Marks whether its owner has been disposed; task, when set, runs once on dispose. */
public class DisposableFlag {
    public boolean disposed;
    public Task task;
}
