package hyperion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * The view group of a Compose host view that holds the Android views placed in its composition
 * (Compose's AndroidViewsHandler): each holder with its layout node, both ways. The holders lay
 * themselves out where their nodes are; this group keeps those bounds.
 */
public final class InteropViewHost extends ViewGroup {
    /** Holder (MeasurableViewGroup) to its layout node (ViewHolderState). */
    public final HashMap<MeasurableViewGroup, ViewHolderState> views = new HashMap<>();
    /** Layout node to its holder. */
    public final HashMap<ViewHolderState, MeasurableViewGroup> keys = new HashMap<>();

    public InteropViewHost(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (MeasurableViewGroup holder : views.keySet()) {
            holder.layout(holder.getLeft(), holder.getTop(), holder.getRight(), holder.getBottom());
        }
    }
}
