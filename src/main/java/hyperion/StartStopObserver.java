package hyperion;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The whole app's lifecycle, from its activities' (lifecycle-process's ProcessLifecycleOwner): it
 * counts the resumed and started activities, and a while after the last one pauses and stops
 * (DispatchRunnable2 kind 8) it moves to ON_PAUSE and ON_STOP.
 */
public final class StartStopObserver implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int pauseCount;
    public int stopCount;
    public boolean paused = true;
    public boolean stopped = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
