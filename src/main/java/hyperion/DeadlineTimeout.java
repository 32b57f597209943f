/*
 * Timeout that places itself in a shared, lock-guarded queue between enter and exit. enter sets
 * state 1 and schedules the object; exit resets the state, removes a still-queued entry and
 * reports whether state 2 had been reached. The two calls must alternate. The sink and source
 * wrappers tie streams to this timeout.
 */
package hyperion;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class DeadlineTimeout extends Timeout {
  public static final long IDLE_TIMEOUT_MILLIS = 60000L;
  /**
   * 60,000 ms is 60,000,000,000 ns.
   */
  public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
  public static final TimeoutHeap nodes;
  public static final ReentrantLock lock = new ReentrantLock();
  public static final Condition condition = lock.newCondition();
  public long timeoutNanos;
  public int state;
  public int queueSlot = -1;
  public static DeadlineTimeout head;

  static {
    // Queue of pending timeouts, starting with room for eight entries.
    TimeoutHeap heap = new TimeoutHeap();
    heap.slots = new DeadlineTimeout[8];
    nodes = heap;
  }

  public void timedOut() {
  }

  public final void enter() {
    long deadline = this.timeout;
    boolean hasDeadline = this.hasDeadline;
    // With no timeout and no deadline nothing is scheduled and state stays 0.
    if (deadline != 0L || hasDeadline)
    {
      lock.lock();
      try {
        // A second enter without an exit throws here, before anything is rescheduled.
        if (state != 0)
          throw new IllegalStateException("Unbalanced enter/exit");
        state = 1;
        TypedHolder.scheduleTimeout(this);
      } finally {
        lock.unlock();
      }
    }
  }

  /**
   * Returns an InterruptedIOException with the message timeout, keeping any given exception as its
   * cause.
   */
  public IOException timeoutException(IOException ioException) {
    InterruptedIOException interruptedIOException = new InterruptedIOException("timeout");
    if (ioException != null)
      interruptedIOException.initCause(ioException);
    return interruptedIOException;
  }

  // Resets the state; only a previous state of 2 reports true.
  public final boolean exit() {
    lock.lock();
    boolean timedOut;
    try {
      int outerState = state;
      timedOut = false;
      state = 0;
      if (outerState == 1) {
        // The entry is still queued, so it is removed; the finally block releases the lock despite
        // the early return.
        nodes.removeSlot(this);
        return false;
      }

      if (outerState == 2) {
        timedOut = true;
      }
    } finally {
      lock.unlock();
    }

    return timedOut;
  }

  public final Sink sink(final Sink sink) {
    return new TimeoutSink(0, this, sink);
  }

  public final ForwardingSource wrapSource(final InputStreamSource inputStreamSource) {
    return new ForwardingSource(this, inputStreamSource);
  }
}
