package hyperion;

/** A node of a tree: its parent element and the root it belongs to. */
public class Node {
    /** The kind mask of plain nodes. */
    public static final int TYPE_ID = 1;

    public ElementNode parent;
    public OwnerRef root;

    /** Takes the root from the parent again (none without a parent). */
    public void refresh() {
        root = parent != null ? parent.root : null;
    }
}
