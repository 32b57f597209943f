package hyperion;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Something with a lifecycle (LifecycleOwner) that lifecycle-aware parts follow. */
public interface ModifierSource extends LifecycleOwner {
    default Lifecycle getLifecycleRef() {
        return getLifecycle();
    }
}
