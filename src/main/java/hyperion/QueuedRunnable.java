package hyperion;

/** A task posted to a view's message queue to run once an animation of that view has ended. */
public abstract class QueuedRunnable implements Runnable {
}
