package hyperion;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The whole app's lifecycle, from its activities' (lifecycle-process's ProcessLifecycleOwner): it
 * counts the resumed and started activities, and a while after the last one pauses and stops
 * (DispatchRunnable2 kind 8) it moves to ON_PAUSE and ON_STOP.
 */
public final class StartStopObserver implements LifecycleOwner {
    public final s9CoIoib72ikJqrJ2368plPZ4O3 registry = new s9CoIoib72ikJqrJ2368plPZ4O3(this);
    public int pauseCount;
    public int stopCount;
    public boolean paused = true;
    public boolean stopped = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
