package hyperion;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands drag events to their callbacks; pending holds the handler of the drop being handled.
 */
public final class Dispatcher {
    public final AnimationCallbacks callbacks;
    public final AtomicReference<Object> pending = new AtomicReference<>();

    public Dispatcher(AnimationCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
