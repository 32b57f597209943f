package hyperion;

/** Operations on the nodes a NodeHost holds. */
public final class NodeOperations {
    public static void release(HostedNode node) {
        node.released = true;
    }
}
