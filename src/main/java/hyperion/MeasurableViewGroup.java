package hyperion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

/**
 * The view group that holds an Android view placed in a composition (Compose's AndroidViewHolder):
 * the view, the owner its layout node is attached to, its last screen position, size and window
 * insets, and the measure specs it gives the view from the node's constraints.
 */
public class MeasurableViewGroup extends ViewGroup {
    public final View view;
    public final NodeRef owner;
    /** The view's last position on screen (x, y), also the buffer getLocationOnScreen writes. */
    public final int[] location = new int[2];
    /** The node's last size, packed (IntSize). */
    public long lastTimestamp;
    /** The window insets last applied to this holder, or null. */
    public WindowInsetsCompat lastInsets;

    public MeasurableViewGroup(Context context, View view, NodeRef owner) {
        super(context);
        this.view = view;
        this.owner = owner;
    }

    /**
     * The measure spec for a size between min and max with the view's preferred (layout params)
     * size: an exact preferred size within the bounds, wrap content at most max, match parent
     * exactly max, else unspecified. Integer.MAX_VALUE is an unbounded max.
     */
    public static int measureSpecFor(MeasurableViewGroup group, int min, int max, int preferred) {
        if (preferred >= 0 || min == max) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(min, Math.min(preferred, max)), View.MeasureSpec.EXACTLY);
        }
        if (preferred == ViewGroup.LayoutParams.WRAP_CONTENT && max != Integer.MAX_VALUE) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        if (preferred == ViewGroup.LayoutParams.MATCH_PARENT && max != Integer.MAX_VALUE) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /** insets as seen from this holder: inset by the distance from each edge of the window. */
    public WindowInsetsCompat getInsets(WindowInsetsCompat insets) {
        if (!insets.hasInsets()) {
            return insets;
        }
        View root = getRootView();
        int[] at = new int[2];
        getLocationInWindow(at);
        int left = Math.max(0, at[0]);
        int top = Math.max(0, at[1]);
        int right = Math.max(0, root.getWidth() - at[0] - getWidth());
        int bottom = Math.max(0, root.getHeight() - at[1] - getHeight());
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return insets;
        }
        return insets.inset(left, top, right, bottom);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        view.layout(0, 0, r - l, b - t);
    }
}
