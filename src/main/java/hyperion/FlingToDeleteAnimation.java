package hyperion;

import android.graphics.PointF;

import com.android.launcher3.ButtonDropTarget;

/**
 * A drag flung towards the delete target: the drag view keeps flying with the fling's velocity and
 * fades out, then the item is dropped on the target and the drag ends.
 */
public final class FlingToDeleteAnimation implements Runnable {
    public static final int DURATION = 350;

    public final DragObject dragObject;
    public final PointF velocity;
    public final ButtonDropTarget target;
    public final BaseLauncher launcher;

    public FlingToDeleteAnimation(DragObject dragObject, PointF velocity, ButtonDropTarget target, BaseLauncher launcher) {
        this.dragObject = dragObject;
        this.velocity = velocity;
        this.target = target;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        final DragView view = dragObject.dragView;
        // The drag view is left to this animation: the controller's reset neither removes it nor
        // ends the drag, which happens when the animation ends.
        dragObject.dropAnimating = true;
        float seconds = DURATION / 1000f;
        view.animate()
                .translationXBy(velocity.x * seconds)
                .translationYBy(velocity.y * seconds)
                .alpha(0f)
                .setDuration(DURATION)
                .withEndAction(() -> {
                    view.dragLayer.removeView(view);
                    target.onDrop(dragObject, null);
                    launcher.dragController.dispatchDragEnd();
                })
                .start();
    }
}
