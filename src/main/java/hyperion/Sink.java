package hyperion;

import java.io.Closeable;
import java.io.IOException;

/** A stream of bytes to write (Okio's Sink): flushed, closed, and written under its timeout. */
public interface Sink extends Closeable {
    void flush() throws IOException;

    Timeout timeout();
}
