package hyperion;

import java.util.concurrent.atomic.AtomicReference;

/** Records, under lock, why a channel was closed and that it has shut down. */
public final class ShutdownTracker {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final AtomicReference<Object> state = new AtomicReference<>();
}
