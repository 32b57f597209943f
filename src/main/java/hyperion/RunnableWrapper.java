/*
 * Wraps a runnable with an int kind; running the wrapper runs the delegate directly on the calling
 * thread.
 */
package hyperion;

/** Runs the wrapped runnable. */
public final class RunnableWrapper implements Runnable {
    public final Runnable delegate;
    public final int kind;

    public RunnableWrapper(Runnable delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void run() {
        delegate.run();
    }
}
