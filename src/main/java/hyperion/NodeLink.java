package hyperion;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle side of a back-stack entry (target): update moves the entry's own lifecycle to the
 * host's state held in value.
 */
public final class NodeLink implements LifecycleOwner {
    public final Object target;
    public Lifecycle.State value = Lifecycle.State.INITIALIZED;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public NodeLink(Object target) {
        this.target = target;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void update() {
        lifecycle.setCurrentState(value);
    }
}
