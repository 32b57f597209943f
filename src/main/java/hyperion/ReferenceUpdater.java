package hyperion;

/**
 * Guava's AbstractFuture.AtomicHelper: the atomic updates of a future's value, listener stack and
 * waiter stack (FutureState). ReferenceUpdaterImpl does them under the owners' monitors.
 * Listener and Waiter are the stacks' nodes; TOMBSTONE marks a stack that was taken (the future
 * is done).
 */
public abstract class ReferenceUpdater {
    public abstract Listener getAndClearValue(FutureState future);

    public abstract boolean compareAndSetObjectField(FutureState future, Object expected, Object update);

    public abstract boolean compareAndSetValue(FutureState future, Listener expected, Listener update);

    public abstract boolean compareAndSetField(FutureState future, Waiter expected, Waiter update);

    public abstract void setThread(Waiter waiter, Thread thread);

    public abstract Waiter getAndSetField(FutureState future);

    public abstract void setValue(Waiter waiter, Waiter next);

    /** A node of a future's listener stack. */
    public static final class Listener {
        public static final Listener TOMBSTONE = new Listener();
    }

    /** A node of a future's waiter stack: a thread blocked in get(). */
    public static final class Waiter {
        public static final Waiter TOMBSTONE = new Waiter();

        public volatile Thread thread;
        public volatile Waiter next;
    }
}
