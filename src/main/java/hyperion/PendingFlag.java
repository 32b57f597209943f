package hyperion;

/** Work waiting to be flushed: pending is nonzero while some is waiting; flush hands it on. */
public abstract class PendingFlag {
    public long pending;

    public abstract void flush();
}
