package hyperion;

/** A task waiting to be handed to the WorkScheduler (DispatchTask3 kind 23). */
public final class ScheduledWork {
    public final Runnable task;

    public ScheduledWork(Runnable task) {
        this.task = task;
    }
}
