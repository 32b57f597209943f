package hyperion;

/** Holds the node a value holder of type 6 refreshes. */
public final class NodeHolder {
    public Node node;

    /** Takes node off its parent. */
    public static void detach(Node node) {
        node.parent = null;
    }
}
