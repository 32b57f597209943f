package hyperion;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

/** Look-ups from a modifier node into the layout node it is attached to, and the clickable box TaskFunction draws. */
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

    /**
     * The composable TaskFunction re-invokes: a box of modifier that runs onClick on a tap while
     * enabled.
     */
    public static void renderTask(Modifier modifier, Task onClick, boolean enabled, Argument composer, int changed) {
        BoxKt.Box(FoundationModifiers.clickable(modifier, enabled, null, onClick, 2), composer.composer, 0);
    }
}
