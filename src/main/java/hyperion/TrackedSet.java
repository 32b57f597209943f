package hyperion;

/** One set of tracked items (primary) of a given kind. */
public final class TrackedSet {
    public final int kind;
    public final ItemCollection primary = new ItemCollection();

    public TrackedSet(int kind) {
        this.kind = kind;
    }

    public void add(TrackedItem item) {
        primary.add(item);
    }
}
