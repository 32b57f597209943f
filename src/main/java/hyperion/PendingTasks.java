package hyperion;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The tasks still running, by key (RemoveKeyCallback drops a key when its result arrives), and the
 * work waiting for all of them: onAllDone runs it once nothing is pending.
 */
public final class PendingTasks {
    public static final HashMap<String, Object> pending = new HashMap<>();
    public static final ArrayList<Runnable> waiting = new ArrayList<>();

    public static void onAllDone() {
        ArrayList<Runnable> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (Runnable r : ready) {
            r.run();
        }
    }
}
