package hyperion;

import android.view.View;

/**
 * Source side of a drag-to-open touch gesture, as in androidx's ForwardingListener (restricted to
 * its own library, so not joined): the watched view, its two pending TouchInterceptTask runnables
 * (kind 0 stops the parent intercepting, kind 1 is the long-press trigger) and whether the long
 * press took the gesture over.
 */
public abstract class TouchOwner {
    public final View view;
    public boolean longClickTriggered;
    private final TouchInterceptTask disallowIntercept = new TouchInterceptTask(this, 0);
    private final TouchInterceptTask triggerLongPress = new TouchInterceptTask(this, 1);

    public TouchOwner(View view) {
        this.view = view;
    }

    // Drops the pending long-press and disallow-intercept runnables.
    public void cancelPending() {
        view.removeCallbacks(triggerLongPress);
        view.removeCallbacks(disallowIntercept);
    }

    // Whether the gesture may be taken over (the owner's popup is shown).
    public abstract boolean canStartDrag();
}
