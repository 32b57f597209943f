/*
 * Timer task that, under the owner's lock, removes the pending timer for one work id and, if a
 * listener was registered for it, queues that listener's timeout callback on the listener's own
 * executor.
 */
package hyperion;

import androidx.work.impl.model.WorkGenerationalId;

import java.util.Objects;

public final class PendingRemovalTask implements Runnable {
   public final TimeoutScheduler owner;
   public final WorkGenerationalId key;

   public PendingRemovalTask(TimeoutScheduler owner, WorkGenerationalId key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final void run() {
      synchronized (this.owner.lock) {
         // A null result means the timer entry is already gone, so no listener is looked up or
         // called.
         if ((PendingRemovalTask)this.owner.timers.remove(this.key) != null) {
            TimeoutListener entry = (TimeoutListener)this.owner.listeners.remove(this.key);
            if (entry != null) {
               WorkGenerationalId keyValue = this.key;
               LogConfig logConfig = LogConfig.get();
               Objects.toString(keyValue);
               logConfig.getClass();
               // The callback runs on the listener's executor rather than this thread, though it
               // is queued while the lock is held.
               entry.executor.execute(new TimeoutRunnable(entry, 0));
            }
         } else {
            LogConfig logConfig = LogConfig.get();
            Objects.toString(this.key);
            logConfig.getClass();
         }
      }
   }
}
