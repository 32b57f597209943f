package hyperion;

/**
 * One node of a singly linked list of values, as a toString helper keeps its named values:
 * value is the node's value and next the following node (null at the end).
 */
public final class ValueNode {
    public final int kind;
    public final boolean omitted;
    public Object value;
    public Object next;

    public ValueNode(int kind, boolean omitted) {
        this.kind = kind;
        this.omitted = omitted;
    }
}
