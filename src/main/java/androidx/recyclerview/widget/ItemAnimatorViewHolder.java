package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView's ViewHolder that lets the item animator copy
 * (hyperion.RecyclerItemAnimator) reach the holder's and RecyclerView's package-private state.
 */
public abstract class ItemAnimatorViewHolder extends RecyclerView.ViewHolder {
    public ItemAnimatorViewHolder(View itemView) {
        super(itemView);
    }

    /** The holder's flags (mFlags). */
    public final int getFlags() {
        return mFlags;
    }

    /** The holder this one shadows in a change animation (mShadowedHolder). */
    public final RecyclerView.ViewHolder getShadowedHolder() {
        return mShadowedHolder;
    }

    public final void setShadowedHolder(RecyclerView.ViewHolder holder) {
        mShadowedHolder = holder;
    }

    /** The holder that shadows this one in a change animation (mShadowingHolder). */
    public final RecyclerView.ViewHolder getShadowingHolder() {
        return mShadowingHolder;
    }

    public final void setShadowingHolder(RecyclerView.ViewHolder holder) {
        mShadowingHolder = holder;
    }

    /** The RecyclerView that owns the holder (mOwnerRecyclerView). */
    public final RecyclerView getOwnerRecyclerView() {
        return mOwnerRecyclerView;
    }

    @Override
    public final boolean isTmpDetached() {
        return super.isTmpDetached();
    }

    @Override
    public final boolean isInvalid() {
        return super.isInvalid();
    }

    public static boolean removeAnimatingView(RecyclerView recyclerView, View view) {
        return recyclerView.removeAnimatingView(view);
    }

    public static void removeDetachedView(RecyclerView recyclerView, View view, boolean animate) {
        recyclerView.removeDetachedView(view, animate);
    }

    public static int getAdapterPositionInRecyclerView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return recyclerView.getAdapterPositionInRecyclerView(holder);
    }
}
