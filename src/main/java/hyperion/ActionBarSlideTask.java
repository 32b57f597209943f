package hyperion;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarSlideTask implements Runnable {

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
        // Mode 0 slides the bar back to translationY 0; any other mode moves it up by its full
        // height.
        switch (mode) {
            case 0:
                // Stop any running offset animation first so two animators never drive
                // translationY at once.
                layout.haltActionBarHideOffsetAnimations();
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(0.0f).setListener(layout.mTopAnimatorListener);
                break;
            default:
                layout.haltActionBarHideOffsetAnimations();
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(-layout.mActionBarTop.getHeight()).setListener(layout.mTopAnimatorListener);
                break;
        }
    }
}
