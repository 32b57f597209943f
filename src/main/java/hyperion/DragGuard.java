package hyperion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.dragndrop.DragLayer;

/**
 * A view that floats over the home screen in the drag layer while it is open (a folder): while
 * one is open, touches on the workspace don't start a long press.
 */
public abstract class DragGuard extends LinearLayout {
    public static final int TYPE_FOLDER = 1;
    public static final int TYPE_ALL = 2047;

    public DragGuard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the view is open on the home screen. */
    public abstract boolean isOpenView();

    /** Whether the view is one of the types in the mask. */
    public abstract boolean isOfType(int type);

    /** The launcher has bound the list of all widgets; a view that shows widgets refreshes here. */
    public void execute() {
    }

    /** The topmost open view of one of the types in the mask, or null. */
    public static DragGuard findBlocker(BaseLauncher launcher, int type) {
        DragLayer dragLayer = launcher.dragLayer;
        for (int i = dragLayer.getChildCount() - 1; i >= 0; i--) {
            View child = dragLayer.getChildAt(i);
            if (child instanceof DragGuard) {
                DragGuard view = (DragGuard) child;
                if (view.isOfType(type) && view.isOpenView()) {
                    return view;
                }
            }
        }
        return null;
    }
}
