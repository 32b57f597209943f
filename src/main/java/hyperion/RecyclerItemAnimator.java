/*
 * Abstract base for a list-item animator whose subclasses supply the animation logic; its helpers
 * reset a holder after animation and look up the holder's adapter position.
 */
package hyperion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemAnimatorViewHolder;

import java.util.ArrayList;

public abstract class RecyclerItemAnimator {
    /**
     * When non-null this must be a RecyclerAnimatorHost, since clearView casts it to reach the
     * host list.
     */
    public ItemAnimatorListener mListener;
    public ArrayList mFinishedListeners;
    public long mAddDuration;
    public long mRemoveDuration;
    public long mMoveDuration;
    public long mChangeDuration;

    public abstract void runPendingAnimations();

    public abstract boolean animateChange(ItemAnimatorViewHolder p0, ItemAnimatorViewHolder p1, ItemHolderInfo p2, ItemHolderInfo p3);

    public abstract void animateAdd(ItemAnimatorViewHolder p0);

    public abstract boolean isRunning();

    /**
     * Does nothing until a listener is set; otherwise marks the holder recyclable and drops its
     * shadow links, then, only when flag bit 16 is clear, asks the host to remove the view as
     * animating and, if that returns false while the holder is temporarily detached, removes it as
     * a detached view.
     */
    public final void clearView(ItemAnimatorViewHolder viewHolder) {
        ItemAnimatorListener listener = this.mListener;
        if(listener != null){
            RecyclerAnimatorHost animatorHost = ((RecyclerAnimatorHost) listener);
            RecyclerView host = animatorHost.recyclerView;
            viewHolder.setIsRecyclable(true);
            View view = viewHolder.itemView;
            if (viewHolder.getShadowedHolder() != null && viewHolder.getShadowingHolder() == null) {
                viewHolder.setShadowedHolder(null);
            }
            viewHolder.setShadowingHolder(null);
            if ((viewHolder.getFlags() & 16) == 0 && !ItemAnimatorViewHolder.removeAnimatingView(host, view) &&
                    viewHolder.isTmpDetached()) {
                ItemAnimatorViewHolder.removeDetachedView(host, view, false);
            }
        }
    }

    public static void notifyIfAttached(ItemAnimatorViewHolder viewHolder) {
        int bitflag = viewHolder.getFlags();
        if (!viewHolder.isInvalid() && (bitflag & 4) == 0) {
            RecyclerView recyclerView = viewHolder.getOwnerRecyclerView();
            if (recyclerView != null) {
                ItemAnimatorViewHolder.getAdapterPositionInRecyclerView(recyclerView, viewHolder);
            }
        }
    }
}
