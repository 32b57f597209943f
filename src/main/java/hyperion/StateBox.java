package hyperion;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The slot of a restartable job: repository holds the job running now, so a new start can take
 * the old one out and wait for it before running.
 */
public final class StateBox {
    public final AtomicReference<Object> repository = new AtomicReference<>();
}
