package hyperion;

/**
 * The daemon thread that fires the async timeouts (Okio's Watchdog): it waits for the next one
 * due, tells it it timed out, and ends once the queue has stayed empty for the idle timeout.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                DeadlineTimeout timedOut;
                DeadlineTimeout.lock.lock();
                try {
                    timedOut = TypedHolder.awaitTimeout();
                    // The head back means the queue stayed empty: this thread ends, and the next
                    // timeout scheduled starts another.
                    if (timedOut == DeadlineTimeout.head) {
                        DeadlineTimeout.head = null;
                        return;
                    }
                } finally {
                    DeadlineTimeout.lock.unlock();
                }
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            } catch (InterruptedException ignored) {
                // Woken early; look again.
            }
        }
    }
}
