package hyperion;

/** An item of a tree whose changes are tracked; parent is null for the root. */
public class TrackedItem {
    public TrackedItem parent;
}
