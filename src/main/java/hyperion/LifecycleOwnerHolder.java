package hyperion;

import androidx.lifecycle.LifecycleOwner;

/** An owner of a lifecycle (an activity or a dialog) whose saved state a controller attaches to. */
public interface LifecycleOwnerHolder extends LifecycleOwner {
}
