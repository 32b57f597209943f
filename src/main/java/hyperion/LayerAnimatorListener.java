/*
 * Animator listener whose work depends on mode. Mode 0 marks the drag-layer scrim of a
 * BaseLauncher as animating from start to end and redraws it. Every other mode puts a ViewGroup on
 * a hardware layer while the animation runs and removes the layer at the end. Cancel and repeat do
 * nothing in any mode, so a cancelled animation is cleaned up only by onAnimationEnd, which
 * Android's Animator calls after onAnimationCancel.
 */
package hyperion;

import android.animation.Animator;
import android.view.KeyEvent;
import android.view.ViewGroup;

public final class LayerAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final KeyEvent.Callback startTarget;
    public final KeyEvent.Callback endTarget;

    /**
     * The end target comes before the start target; in mode 0 both must be BaseLauncher instances,
     * otherwise ViewGroups.
     */
    public LayerAnimatorListener(final KeyEvent.Callback endTarget, final KeyEvent.Callback startTarget, final int mode) {
        this.mode = mode;
        this.endTarget = endTarget;
        this.startTarget = startTarget;
    }

    private final void handleCancel(final Animator animator) {
    }

    private final void handleRepeat(final Animator animator) {
    }

    private final void handleStart(final Animator animator) {
    }

    private final void handleEnd(final Animator animator) {
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        switch (this.mode) {
            default: {}
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.mode) {
            default:
                ViewGroup viewGroup = (ViewGroup)this.endTarget;
                // Layer type 0 is View.LAYER_TYPE_NONE, which releases the layer set in
                // onAnimationStart.
                viewGroup.setLayerType(0, null);
                break;
            case 0:
                WorkspaceScrim f = ((BaseLauncher)this.endTarget).dragLayer.scrim;
                // Once the animation ends, the scrim is left flagged as attached as well as not
                // animating, then redrawn.
                f.animating = false;
                f.wasAttached = true;
                f.invalidateScrim();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        switch (this.mode) {
            default: {
            }
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        switch (this.mode) {
            // Layer type 2 is View.LAYER_TYPE_HARDWARE; the cast fails unless the start target is
            // a ViewGroup.
            default:
            ((ViewGroup)this.startTarget).setLayerType(2, null);
                break;
            case 0:
                WorkspaceScrim f = ((BaseLauncher)this.startTarget).dragLayer.scrim;
                f.animating = true;
                f.invalidateScrim();
                break;
        }
    }
}
