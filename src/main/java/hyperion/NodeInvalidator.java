/*
 * Collapses repeated invalidation requests into a single queued callback. scheduleInvalidation
 * puts a reference to invalidateNodes on the tree's queue and sets invalidationScheduled, so later
 * calls do nothing while that flag stays true.
 */
package hyperion;

public final class NodeInvalidator {
    public final NodeHost host;
    public final NodeTree tree;
    public final NodeList pendingNodes;
    public final NodeList queuedNodes;

    /**
     * Nothing in this class clears this flag, so once it is true every later scheduleInvalidation
     * call returns without touching the queue.
     */
    public boolean invalidationScheduled;

    public NodeInvalidator(final NodeHost host, final NodeTree tree) {
        super();
        this.host = host;
        this.tree = tree;
        final NodeList nodes = GlobalNodes.nodeListInstance;
        this.pendingNodes = new NodeList();
        this.queuedNodes = new NodeList();
    }

    public final void scheduleInvalidation() {
        if (!this.invalidationScheduled) {
            // Queues a reference to invalidateNodes() on the tree once
            final InvalidateReference reference = new InvalidateReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 2);
            final NodeQueue queue = tree.queue;
            // The add is skipped when indexOf finds an entry the queue reports as equal, so an
            // equal reference is never queued twice.
            if (queue.indexOf(reference) < 0) {
                queue.add(reference);
            }
            this.invalidationScheduled = true;
        }
    }
}
