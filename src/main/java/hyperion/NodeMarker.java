package hyperion;

/** The marker a node slot is swapped to by compare-and-set (DrawUtils.casUpdate): the node is taken. */
public final class NodeMarker {
    public final Object node;

    public NodeMarker(Object node) {
        this.node = node;
    }
}
