package hyperion;

import j$.util.Objects;

public final class PendingRemovalTask implements Runnable {
   public final TimeoutScheduler owner;
   public final TimerKey key;

   public PendingRemovalTask(TimeoutScheduler owner, TimerKey key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final void run() {
      // Holding the owner's lock keeps the timer and listener removals together.
      synchronized (this.owner.lock) {
         // Only a timer still registered fires; an already removed key does nothing.
         if ((PendingRemovalTask)this.owner.timers.remove(this.key) != null) {
            TimeoutListener entry = (TimeoutListener)this.owner.listeners.remove(this.key);
            if (entry != null) {
               TimerKey keyValue = this.key;
               LogConfig logConfig = LogConfig.get();
               Objects.toString(keyValue);
               logConfig.getClass();
               // The callback goes to the listener's own executor instead of running here.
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
