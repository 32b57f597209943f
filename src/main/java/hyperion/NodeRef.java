package hyperion;

/**
 * What a layout node is attached to (Compose's Owner, seen from an Android view placed in a
 * composition): the Compose host view's state, NodeTree.
 */
public interface NodeRef {
}
