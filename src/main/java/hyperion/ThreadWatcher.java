package hyperion;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Watches the app's handler threads: DispatchTask3 kind 1 runs every 3 s on watchdogHandler's own
 * thread and sends a ThreadPingTask to each handler thread not seen before.
 */
public final class ThreadWatcher {
    public static final LazyValue watchdogHandler = new LazyValue(() -> {
        HandlerThread thread = new HandlerThread("ThreadWatcher");
        thread.start();
        return new Handler(thread.getLooper());
    });

    private ThreadWatcher() {
    }
}
