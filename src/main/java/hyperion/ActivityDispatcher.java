package hyperion;

import android.os.Bundle;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The analytics client the activity lifecycle is relayed to (Firebase Analytics' measurement
 * client): its tasks run one at a time on its own thread. It keeps each live activity's screen
 * state, saved and restored with the activity, and the activity resumed last.
 */
public class ActivityDispatcher {
    /** The key an activity's screen state is saved under in its instance state. */
    public static final String SCREEN_KEY = "com.google.app_measurement.screen_service";

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** Screen state by activity (ActivityRecord.taskId). */
    public final HashMap<Integer, Bundle> screens = new HashMap<>();
    public ActivityRecord resumed;

    public void dispatch(Runnable task) {
        worker.execute(task);
    }
}
