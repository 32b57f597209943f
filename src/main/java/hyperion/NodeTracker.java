package hyperion;

import androidx.compose.foundation.FocusedBoundsObserverNode;

/**
 * The nearest focused-bounds observer above a focusable node (Compose's FocusedBoundsObserverNode,
 * which is told): setTracked hands it the focused node's coordinates, or null when focus leaves.
 */
public final class NodeTracker {
    public final FocusedBoundsObserverNode observer;

    public NodeTracker(FocusedBoundsObserverNode observer) {
        this.observer = observer;
    }

    public void setTracked(AttachableNode target) {
        observer.getOnPositioned().invoke(target == null ? null : target.coordinates);
    }
}
