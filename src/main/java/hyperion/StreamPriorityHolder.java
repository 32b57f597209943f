/*
 * Builds a PriorityTree holding one ActionNode, made from the given function and delegate, at the
 * given priority. getTree returns that same tree.
 */
package hyperion;

public final class StreamPriorityHolder extends IconPackSectionKt {
    public final PriorityTree tree;

    public StreamPriorityHolder(Host delegate, ValueFunction function, int priority) {
        tree = new PriorityTree();
        tree.add(priority, new ActionNode(function, delegate));
    }

    @Override
    public final PriorityTree getTree() {
        return tree;
    }
}
