package hyperion;

import java.io.InterruptedIOException;

/**
 * Sink that buffers data and hands it to its stream's writer, waiting while the stream's
 * write limit is reached.
 */
public final class ThrottledSink implements Sink {

  public final SinkStream stream;
  public final Buffer2 buffer = new Buffer2();

  public boolean closed;
  public final boolean finished;

  public ThrottledSink(SinkStream stream, boolean finished) {
    this.stream = stream;
    this.finished = finished;
  }

  /**
   * Smaller writes stay buffered until a later write, a flush or a close pushes them out.
   */
  @Override public void write(Buffer2 source, long byteCount) {
    buffer.write(source, byteCount);
    // Emit while at least 16 KiB is buffered.
    while (buffer.size >= 16384L) {
      emitSegments(false);
    }
  }

  @Override public void flush() {
    synchronized (stream) {
      stream.completeSegments();
    }
    // Flush drains the whole buffer and flushes the underlying sink after each chunk, even if that
    // means waiting for the limit.
    while (buffer.size > 0) {
      emitSegments(false);
      stream.sink.flush();
    }
  }

  @Override public void close() {
    boolean noData = false;
    synchronized (stream) {
      if (closed) return;
      noData = stream.bufferedBytes() == 0;
    }

    // Once the owner has finished, nothing more is written on close.
    if (!stream.owner.finished) {
      if (buffer.size > 0) {
        while (buffer.size > 0) emitSegments(true);
      } else if (noData) {
        // We are finishing immediately.
        stream.sink.write(stream.data, true, null, 0);
      }
    }

    // Set under the stream's monitor because emitSegments reads it there.
    synchronized (stream) {
      closed = true;
    }
    stream.sink.flush();
    stream.release();
  }

  @Override public Timeout timeout() {
    return stream.timeout;
  }

  /** Emits as much buffered data as the stream's limit allows. */
  public void emitSegments(boolean finished) {
    try {
      boolean last;
      long toEmit;
      synchronized (stream) {
        stream.timeout.enter();
        try {
          // Wait while the limit is reached, unless finished or closed.
          while (stream.emitted >= stream.limit && !this.finished && !closed
              && stream.bufferedBytes() == 0) {
            try {
              // Waiting also ends once the stream holds buffered bytes.
              stream.wait();
            } catch (InterruptedException e) {
              // Restores the interrupt status before reporting it as an IOException.
              Thread.currentThread().interrupt();
              throw new InterruptedIOException();
            }
          }
        } finally {
          stream.timeout.exit();
        }

        stream.completeSegments();
        // Capped by the remaining window. With limit 100, emitted 60 and 50 buffered, 40 go out
        // and 10 stay.
        toEmit = Math.min(stream.limit - stream.emitted, buffer.size);
        stream.emitted += toEmit;
        // Only a chunk that drains the whole buffer carries the finished flag.
        last = finished && toEmit == buffer.size;
      }
      // The write runs outside the stream's monitor, under the timeout.
      stream.timeout.enter();
      try {
        stream.sink.write(stream.data, last, buffer, toEmit);
      } finally {
        stream.timeout.exit();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Rethrows checked exceptions without declaring them. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
