package hyperion;

import java.io.InterruptedIOException;

/**
 * How long an I/O operation may take (Okio's Timeout): timeout, in nanoseconds, for each
 * operation (0 for none), and a deadline (deadlineNanoTime, a System.nanoTime value) when
 * hasDeadline. NONE has neither.
 */
public class Timeout {
    public static final Timeout NONE = new Timeout();

    public long timeout;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    // Throws InterruptedIOException (undeclared) when the thread was interrupted or the deadline
    // has passed.
    public void throwIfReached() {
        if (Thread.currentThread().isInterrupted()) {
            throw sneakyThrow(new InterruptedIOException("interrupted"));
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw sneakyThrow(new InterruptedIOException("deadline reached"));
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
