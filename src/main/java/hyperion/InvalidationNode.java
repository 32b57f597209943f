package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A modifier node that tells its observer when a composition local it reads changes. */
public final class InvalidationNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public final Observer observer;

    public InvalidationNode(Observer observer) {
        this.observer = observer;
    }

    /** Gets the invalidation scope and the local's current value. */
    public interface Observer {
        void invalidate(InvalidationScope scope, Object value);
    }
}
