package hyperion;

import java.io.IOException;

/** A source whose closing runs under an async timeout (Okio's AsyncTimeout.source): a timed-out close throws the timeout's exception. */
public final class ForwardingSource implements Source2 {
    public final DeadlineTimeout timeout;
    public final InputStreamSource source;

    public ForwardingSource(DeadlineTimeout timeout, InputStreamSource source) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        timeout.enter();
        try {
            source.close();
        } catch (IOException e) {
            throw timeout.exit() ? timeout.timeoutException(e) : e;
        }
        if (timeout.exit()) {
            throw timeout.timeoutException(null);
        }
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + source + ")";
    }
}
