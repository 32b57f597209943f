package hyperion;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

/** Compose's DelegatingNode: a modifier node that hands parts of its work to delegate nodes. */
public abstract class NodeDelegator extends DelegatingNode {

    /** Makes node a delegate of this one, so it takes part in the node chain; returns it. */
    public final <T extends DelegatableNode> T addDelegate(T node) {
        return delegate(node);
    }
}
