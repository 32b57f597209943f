package hyperion;

/**
 * The key one kind of TypeTokenInterface node shares (one instance per kind, compared by identity);
 * tag names the kind (21: TypeTokenNode).
 */
public final class NodeTypeKey {
    public final int tag;

    public NodeTypeKey(int tag) {
        this.tag = tag;
    }
}
