package hyperion;

import androidx.compose.ui.node.TraversableNode;

/**
 * A modifier node found by its kind among its ancestors (Compose's TraversableNode): getTypeToken
 * is its traverse key.
 */
public interface TypeTokenInterface extends TraversableNode {
    Object getTypeToken();

    @Override
    default Object getTraverseKey() {
        return getTypeToken();
    }
}
