/*
 * Adapts a NodeTree to a view tree observer, calling its onLayoutChanged whenever the observer
 * reports a global layout pass.
 */
package hyperion;

import android.view.ViewTreeObserver;

// Forwards global layout callbacks to the target.
public final class GlobalLayoutForwarder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NodeTree target;

    public GlobalLayoutForwarder(NodeTree target) {
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.target.onLayoutChanged();
    }
}
