/*
 * Dispatcher base with a lazily created FIFO task queue and a counter that decides when shutdown
 * runs. enqueue appends a task, and runNextTask removes and runs at most one task per call.
 * retainRef and releaseRef adjust refCount by 1 or by 2^32, depending on their flag.
 */
package hyperion;

import java.util.ArrayDeque;

public abstract class EventLoop extends CoroutineDispatcher2 {
   public static final int INITIAL_STATE = 0;
   public ArrayDeque taskQueue;
   public long refCount = 0L;
   public boolean shutdownRequested;

   public abstract void shutdown();

   public abstract long getTotalCount();

   @Override
   public final CoroutineDispatcher2 setConcurrency(int value) {
      ConcurrencyChecks.validate(value);
      return this;
   }

   public final void releaseRef(boolean isHalf) {
      // Releasing subtracts 2^32 when the flag is true and 1 otherwise. shutdown runs once the
      // count is zero or below, but only if an earlier retainRef(false) set shutdownRequested.
      this.refCount -= (isHalf ? 4294967296L : 1L);
      if (this.refCount <= 0L && this.shutdownRequested) {
         this.shutdown();
      }
   }

   public final boolean runNextTask() {
      ArrayDeque queue = this.taskQueue;
      if (queue == null) {
         return false;
      }
      // An empty queue and a queue never created both return false without running anything.
      Task2 task = (Task2)(queue.isEmpty() ? null : queue.removeFirst());
      if (task == null) {
         return false;
      }
      task.run();
      return true;
   }

   public final void enqueue(Task2 task) {
      ArrayDeque queue = this.taskQueue;
      if (queue == null) {
         queue = new ArrayDeque();
         this.taskQueue = queue;
      }
      queue.addLast(task);
   }

   public final void retainRef(boolean shutdownRequested) {
      long inc = 1L;
      if (shutdownRequested) {
         inc = 4294967296L;
      }
      this.refCount += inc;
      if (!shutdownRequested) {
         this.shutdownRequested = true;
      }
   }
}
