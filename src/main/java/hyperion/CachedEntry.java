package hyperion;

import java.io.IOException;

/** A buffered source over a plain source (Okio's RealBufferedSource); closing it closes the source. */
public final class CachedEntry implements CachedHandle {
    public final Source2 source;
    public boolean closed;

    public CachedEntry(Source2 source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        source.close();
    }
}
