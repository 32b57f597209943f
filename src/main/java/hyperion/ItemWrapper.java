package hyperion;

/**
 * Adds no behavior. It passes the host straight to ComposeBaseNode.
 */
public final class ItemWrapper extends ComposeBaseNode {
    public ItemWrapper(NodeHost node) {
        super(node);
    }
}
