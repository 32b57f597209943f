package hyperion;

/** Marks whether its owner has been disposed. */
public class DisposableFlag {
    public boolean disposed;
}
