/*
 * Runnable that animates the top bar of an overlay layout vertically. Mode 0 slides the bar back
 * to translation 0, and any other mode slides it up by its own height. Each branch first halts
 * running hide-offset animations. It then records the new animator as the layout's current one,
 * with the layout's listener attached.
 */
package hyperion;

import androidx.appcompat.widget.ActionBarOverlayAccess;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarSlideTask implements Runnable {

    /**
     * 0 selects the slide back to zero; every other value selects the upward slide.
     */
    public final int mode;
    
    public final ActionBarOverlayLayout layout;

    public ActionBarSlideTask(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ActionBarOverlayLayout layout = this.layout;
        switch (mode) {
            case 0:
                ActionBarOverlayAccess.haltActionBarHideOffsetAnimations(layout);
                ActionBarOverlayAccess.setCurrentActionBarTopAnimator(layout, ActionBarOverlayAccess.actionBarTop(layout).animate().translationY(0.0f).setListener(ActionBarOverlayAccess.topAnimatorListener(layout)));
                break;
            default:
                ActionBarOverlayAccess.haltActionBarHideOffsetAnimations(layout);
                // For example, a bar 56 pixels high is animated to translationY -56.
                ActionBarOverlayAccess.setCurrentActionBarTopAnimator(layout, ActionBarOverlayAccess.actionBarTop(layout).animate().translationY(-ActionBarOverlayAccess.actionBarTop(layout).getHeight()).setListener(ActionBarOverlayAccess.topAnimatorListener(layout)));
                break;
        }
    }
}
