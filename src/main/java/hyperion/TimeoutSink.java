/*
 * Wraps another sink so that flush and close each run between enter and exit on one
 * DeadlineTimeout. Exit reports whether the timeout fired during the call; if it did, the call
 * fails with the timeout's exception.
 */
package hyperion;

import java.io.IOException;

/** A sink whose operations run under an async timeout (Okio's AsyncTimeout.sink): a timed-out operation throws the timeout's exception. */
public final class TimeoutSink implements Sink {
    public final int kind;
    public final DeadlineTimeout timeout;
    public final Sink sink;

    public TimeoutSink(int kind, DeadlineTimeout timeout, Sink sink) {
        this.kind = kind;
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void flush() throws IOException {
        timeout.enter();
        try {
            sink.flush();
        } catch (IOException e) {
            // Exit also runs when the sink throws an IOException. A timed-out failure becomes the
            // timeout's exception, built from that IOException. Any other IOException passes
            // through unchanged.
            throw timeout.exit() ? timeout.timeoutException(e) : e;
        }
        // Reached after a normal return: a timeout that fired while the call still finished is
        // still reported as a failure.
        if (timeout.exit()) {
            throw timeout.timeoutException(null);
        }
    }

    @Override
    public void close() throws IOException {
        timeout.enter();
        try {
            sink.close();
        } catch (IOException e) {
            throw timeout.exit() ? timeout.timeoutException(e) : e;
        }
        if (timeout.exit()) {
            throw timeout.timeoutException(null);
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + sink + ")";
    }
}
