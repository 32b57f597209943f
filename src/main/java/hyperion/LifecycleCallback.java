package hyperion;

import androidx.lifecycle.LifecycleObserver;

/** A callback observing a lifecycle while its effect is in the composition. */
public interface LifecycleCallback extends LifecycleObserver {
}
