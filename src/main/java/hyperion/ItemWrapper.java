package hyperion;

/**
 * Adds no behavior. It passes the message's default instance straight to ComposeBaseNode.
 */
public final class ItemWrapper extends ComposeBaseNode {
    public ItemWrapper(com.google.protobuf.GeneratedMessageLite node) {
        super(node);
    }
}
