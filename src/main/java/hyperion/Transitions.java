package hyperion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Launcher3's AbstractFloatingView for the views that float over the home screen in the drag layer
 * and are told apart by a type bit (the icon popup is TYPE_ACTION_POPUP): get finds the topmost
 * open one of the types in a mask, close(animate) closes it.
 */
public abstract class Transitions extends LinearLayout {
    public static final int TYPE_ACTION_POPUP = 2;

    public boolean isOpen;

    public Transitions(Context context) {
        super(context);
    }

    /** Whether the view is of one of the types in the mask. */
    public abstract boolean isOfType(int typeMask);

    /** Takes the view out of the home screen. */
    protected abstract void handleClose(boolean animate);

    /** Closes the view (the open floating view is hidden for good, animated when animate). */
    public final void close(boolean animate) {
        if (isOpen) {
            isOpen = false;
            handleClose(animate);
        }
    }

    /** The topmost open floating view of the launcher whose type is in the mask, or null. */
    public static Transitions get(BaseLauncher launcher, int typeMask) {
        ViewGroup layer = launcher.dragLayer;
        for (int i = layer.getChildCount() - 1; i >= 0; i--) {
            View child = layer.getChildAt(i);
            if (child instanceof Transitions && ((Transitions) child).isOpen
                    && ((Transitions) child).isOfType(typeMask)) {
                return (Transitions) child;
            }
        }
        return null;
    }

    /** Closes every open floating view of the types in the mask; true when one was open. */
    public static boolean closeOpenViews(BaseLauncher launcher, boolean animate, int typeMask) {
        boolean closed = false;
        for (Transitions view = get(launcher, typeMask); view != null; view = get(launcher, typeMask)) {
            view.close(animate);
            closed = true;
        }
        return closed;
    }
}
