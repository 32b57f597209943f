package hyperion;

import android.app.Activity;

/**
 * The relay's plain lifecycle transitions, by code: 0 started, 1 resumed (the activity becomes the
 * current one), 2 paused (it stops being current), 3 stopped, 4 destroyed (its screen state is
 * dropped).
 */
public final class LifecycleTask implements Runnable {
    public final ActivityLifecycleRelay relay;
    public final Activity activity;
    public final int code;

    public LifecycleTask(ActivityLifecycleRelay relay, Activity activity, int code) {
        this.relay = relay;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        ActivityDispatcher dispatcher = relay.callbacks;
        ActivityRecord record = ActivityRecord.fromActivity(activity);
        switch (code) {
            case 1:
                dispatcher.resumed = record;
                break;
            case 2:
                if (record.equals(dispatcher.resumed)) {
                    dispatcher.resumed = null;
                }
                break;
            case 4:
                dispatcher.screens.remove(record.taskId);
                break;
            default:
                break;
        }
    }
}
