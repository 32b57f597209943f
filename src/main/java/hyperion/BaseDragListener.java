package hyperion;

import android.content.ClipDescription;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;

import java.util.UUID;

/**
 * An item dragged onto the home screen from another app (system drag and drop): the drag whose
 * MIME type is "com.android.launcher3.drag_and_drop/" + dragId is taken over by the launcher's
 * drag controller, which moves and drops it like one of its own.
 */
public abstract class BaseDragListener implements DragItemListener, View.OnDragListener, DragItemInfo {
    public static final String MIME_TYPE_PREFIX = "com.android.launcher3.drag_and_drop/";
    public final Rect previewRect;
    public final int previewBitmapWidth;
    public final int previewViewWidth;
    public final String dragId = UUID.randomUUID().toString();
    public BaseLauncher launcher;

    public BaseDragListener(Rect previewRect, int previewBitmapWidth, int previewViewWidth) {
        this.previewRect = previewRect;
        this.previewBitmapWidth = previewBitmapWidth;
        this.previewViewWidth = previewViewWidth;
    }

    /** Binds this listener to the launcher that will get the drag. */
    public void attachTo(BaseLauncher launcher, boolean alreadyOnHome) {
        this.launcher = launcher;
    }

    /** The pending item and its drag picture. */
    public abstract DragItem createDragObject();

    @Override
    public boolean onDrag(View view, DragEvent event) {
        return onDragEvent(event);
    }

    public boolean onDragEvent(DragEvent event) {
        if (launcher == null) {
            onDragEnded();
            return false;
        }
        DragController controller = launcher.dragController;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED: {
                ClipDescription description = event.getClipDescription();
                if (description == null || !description.hasMimeType(MIME_TYPE_PREFIX + dragId)) {
                    Log.e("BaseDragListener", "Someone started a dragAndDrop before us.");
                    onDragEnded();
                    return false;
                }
                DragOptions options = new DragOptions();
                // the start point of the platform's drag: the controller's FlingDragValue follows it
                options.flingOptions = new Point((int) event.getX(), (int) event.getY());
                createDragObject().startDrag(launcher, new Rect(previewRect),
                        new Point((int) event.getX(), (int) event.getY()), this, options);
                onDragStart();
                return true;
            }
            case DragEvent.ACTION_DRAG_ENDED:
                if (controller.springLoadedController != null) {
                    controller.springLoadedController.onDragEvent(event);
                }
                onDragEnd();
                return true;
            default:
                controller.flingHelper.recordDragEvent(event);
                return controller.springLoadedController != null
                        && controller.springLoadedController.onDragEvent(event);
        }
    }

    @Override
    public void onDropComplete(View target, DragObject d, boolean success) {
        onDropCompleted(launcher, success);
    }

    /** The item was dropped (or the drop failed); the drag is over for this listener. */
    public boolean onDropCompleted(BaseLauncher launcher, boolean success) {
        onDragEnded();
        return false;
    }

    /** Unhooks this listener from the drag layer once the drag is over. */
    public void onDragEnded() {
        if (launcher != null) {
            launcher.dragLayer.setOnDragListener(null);
            launcher = null;
        }
    }

    @Override
    public void onDragStart() {
    }

    @Override
    public void onDragMove() {
    }

    @Override
    public void onDragDrop() {
    }

    @Override
    public void onDragCancel() {
    }

    @Override
    public void onDragEnd() {
        onDragEnded();
    }
}
