package hyperion;

/**
 * The scheduler is fixed at construction; the other fields stay mutable.
 */
public final class TrackedState {

   public Listener3 listener;

   public final Scheduler scheduler;

   public float elapsedTime;

   public long flags;

   public TrackedState(Scheduler scheduler) {
      this.scheduler = scheduler;
      this.flags = BitUtil.pack(0, 0, 0xF);
   }

}
