package hyperion;

import android.app.Activity;
import android.os.Bundle;

/**
 * The relay's tasks that carry state: an activity created (its screen state restored from the
 * saved instance state, or a fresh one) and an activity saving its instance state (its screen
 * state sent back to the waiting relay).
 */
public final class ActivityTask implements Runnable {
    public final ActivityLifecycleRelay relay;
    public final Activity activity;
    public final Bundle savedState;
    public final BundleResult result;

    public ActivityTask(ActivityLifecycleRelay relay, Bundle savedState, Activity activity) {
        this.relay = relay;
        this.activity = activity;
        this.savedState = savedState;
        this.result = null;
    }

    public ActivityTask(ActivityLifecycleRelay relay, Activity activity, BundleResult result) {
        this.relay = relay;
        this.activity = activity;
        this.savedState = null;
        this.result = result;
    }

    @Override
    public void run() {
        ActivityDispatcher dispatcher = relay.callbacks;
        ActivityRecord record = ActivityRecord.fromActivity(activity);
        if (result == null) {
            Bundle screen = savedState == null ? null : savedState.getBundle(ActivityDispatcher.SCREEN_KEY);
            if (screen == null) {
                screen = new Bundle();
                screen.putString("name", record.className);
            }
            dispatcher.screens.put(record.taskId, screen);
        } else {
            Bundle screen = dispatcher.screens.get(record.taskId);
            Bundle out = null;
            if (screen != null) {
                out = new Bundle();
                out.putBundle(ActivityDispatcher.SCREEN_KEY, screen);
            }
            result.send(out);
        }
    }
}
