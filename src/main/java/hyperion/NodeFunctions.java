package hyperion;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

/** Look-ups from a modifier node into the layout node it is attached to. */
public final class NodeFunctions {

    private NodeFunctions() {}

    /** What a node's callers read of its layout node. */
    public static final class LayoutNodeInfo {
        public final DisplayOptions displayOptions;

        LayoutNodeInfo(DisplayOptions displayOptions) {
            this.displayOptions = displayOptions;
        }
    }

    /** The layout node of an attached node: its density as DisplayOptions. */
    public static LayoutNodeInfo requireLayoutNode(DelegatableNode node) {
        return new LayoutNodeInfo(DisplayOptions.of(DelegatableNodeKt.requireDensity(node)));
    }
}
