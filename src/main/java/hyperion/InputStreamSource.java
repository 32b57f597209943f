package hyperion;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

/**
 * A {@link Source} that moves bytes from an {@link InputStream} into a {@link Buffer} with the help of {@link InputStream#read(byte[], int, int)}.
 */
public final class InputStreamSource implements Source {
  public final InputStream source;
  public final Timeout timeout;

  public InputStreamSource(InputStream input, Timeout timeout) {
    this.source = input;
    this.timeout = timeout;
  }

  /**
   * Fills at most one tail segment per call and returns -1 at end of stream. A byteCount of 0
   * returns 0; a negative byteCount is logged and also returns 0.
   */
  @Override
  public long read(Buffer sink, long byteCount) {
    try {
      if (byteCount == 0) return 0;
      if (byteCount < 0) {
        LoggingHelpers.w("byteCount < 0: " + byteCount);
        return 0;
      }

      try {
        timeout.throwIfReached();
        Segment tail = sink.writableSegment$okio(1);
        // Capped at the room left in the 8192-byte segment. For example, with limit 8000 and
        // byteCount 1000, at most 192 bytes are read.
        int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
        int bytesRead = source.read(tail.data, tail.limit, maxToCopy);
        if (bytesRead == -1) {
          // Give back the segment if nothing was written into it.
          if (tail.pos == tail.limit) {
            // An empty segment taken only for this read is unlinked and recycled, so the buffer
            // never keeps an empty tail.
            sink.head = tail.pop();
            SegmentPool.recycle(tail);
          }
          return -1;
        }
        tail.limit += bytesRead;
        sink.setSize$okio(sink.size() + bytesRead);
        return bytesRead;
      } catch (AssertionError e) {
        if (ExceptionMatcher.matches(e)) throw new IOException(e);
        // Rethrow assertion errors the matcher does not recognise.
        throw e;
      }
    } catch (Throwable th) {
      // Checked exceptions leave this method unchecked.
      throw sneakyThrow(th);
    }
  }

  @Override
  public Timeout timeout() {
    return timeout;
  }

  @Override
  public void close() throws IOException {
    source.close();
  }

  @Override
  public String toString() {
    return "source(" + source + ")";
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
