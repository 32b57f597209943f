package hyperion;

import android.view.View;

/**
 * What runs when the drag view has animated back (tag 5): the anchor view (the item's own icon,
 * hidden during the drag) shows again, then the caller's end action runs.
 */
public final class DropAnimation implements Runnable {
    public final int tag;
    public final View anchorView;
    public final Runnable onComplete;

    public DropAnimation(int tag, View anchorView, Runnable onComplete) {
        this.tag = tag;
        this.anchorView = anchorView;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        if (anchorView != null) {
            anchorView.setVisibility(View.VISIBLE);
        }
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
