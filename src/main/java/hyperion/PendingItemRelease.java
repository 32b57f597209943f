package hyperion;

/**
 * An item handed back to its host: DispatchTask3 kind 22 puts owner into the host's pending set,
 * under that set's lock, and then lets go of it.
 */
public final class PendingItemRelease {
    public final PendingItemHost hostView;
    public Object owner;

    public PendingItemRelease(PendingItemHost hostView, Object owner) {
        this.hostView = hostView;
        this.owner = owner;
    }
}
