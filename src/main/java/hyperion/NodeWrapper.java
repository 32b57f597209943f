package hyperion;

/** Something that wraps a node. */
public interface NodeWrapper {
    Object getNode();
}
