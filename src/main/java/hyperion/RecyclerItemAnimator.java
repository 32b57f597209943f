package hyperion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.Y86LbFtTtn;

import java.util.ArrayList;

public abstract class RecyclerItemAnimator {
    public ItemAnimatorListener mListener;
    public ArrayList mFinishedListeners;
    public long mAddDuration;
    public long mRemoveDuration;
    public long mMoveDuration;
    public long mChangeDuration;

    public abstract void runPendingAnimations();

    public abstract boolean animateChange(Y86LbFtTtn p0, Y86LbFtTtn p1, ItemHolderInfo p2, ItemHolderInfo p3);

    public abstract void animateAdd(Y86LbFtTtn p0);

    public abstract boolean isRunning();

    /**
     * Does nothing until a listener is set. The listener must be a RecyclerAnimatorHost, or the
     * cast throws ClassCastException.
     */
    public final void clearView(Y86LbFtTtn viewHolder) {
        ItemAnimatorListener listener = this.mListener;
        if(listener != null){
            RecyclerAnimatorHost animatorHost = ((RecyclerAnimatorHost) listener);
            RecyclerView host = animatorHost.recyclerView;
            viewHolder.sFRCRYQlx8FeaSsd62ICS5Zo(true);
            View view = viewHolder.imPx7aqbKxog;
            // This field is cleared only when the other one is already null. The other one is then
            // always cleared.
            if (viewHolder.Bx6mnvcQjy59YlRpjCPH9prjY() != null && viewHolder.u4SVlfdXZ1yrUAyC0aQ0b6dK9() == null) {
                viewHolder.Bx6mnvcQjy59YlRpjCPH9prjY(null);
            }
            viewHolder.u4SVlfdXZ1yrUAyC0aQ0b6dK9(null);
            // The view is detached only when flag bit 16 is clear, the host did not remove it as
            // animating, and the holder's own check passes.
            if ((viewHolder.r7pJu444g8GDY() & 16) == 0 && !Y86LbFtTtn.removeAnimatingView(host, view) &&
                    viewHolder.cAr7DhnQwEFxdBQPIVoUYlrevPYX()) {
                Y86LbFtTtn.removeDetachedView(host, view, false);
            }
        }
    }

    /**
     * Acts only if the first check is false, flag bit 4 is clear, and the holder has a
     * RecyclerView.
     */
    public static void notifyIfAttached(Y86LbFtTtn viewHolder) {
        int bitflag = viewHolder.r7pJu444g8GDY();
        if (!viewHolder.uZCTXgQjadQZ1Q() && (bitflag & 4) == 0) {
            RecyclerView recyclerView = viewHolder.dRgzqb20Pyfmxd();
            if (recyclerView != null) {
                Y86LbFtTtn.getAdapterPositionInRecyclerView(recyclerView, viewHolder);
            }
        }
    }
}
