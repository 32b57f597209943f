package hyperion;

/** A task the event loop queues and runs (kotlinx.coroutines' DispatchedTask). */
public interface Task2 extends Runnable {
}
