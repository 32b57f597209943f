/*
 * Queues runnables in a public list and runs them in order when flush is called.
 */
package hyperion;

import java.util.ArrayList;

/** Updates kept back until flush() runs them. */
public class PendingUpdate {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public void flush() {
        // Copying and clearing first makes an update added during the flush wait for the next
        // flush.
        ArrayList<Runnable> updates = new ArrayList<>(pending);
        pending.clear();
        for (Runnable update : updates) {
            update.run();
        }
    }
}
