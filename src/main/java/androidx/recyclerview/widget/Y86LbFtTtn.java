package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView's ViewHolder under the names the first commit uses: imPx7aqbKxog is the item view,
 * vGcF4v5M8rOh6UUFHJO() the holder's adapter position (-1 when it has none). The other scrambled
 * members reach the holder's and RecyclerView's package-private state for the item animator copy
 * (hyperion.RecyclerItemAnimator).
 */
public abstract class Y86LbFtTtn extends RecyclerView.ViewHolder {
    public final View imPx7aqbKxog;

    public Y86LbFtTtn(View itemView) {
        super(itemView);
        imPx7aqbKxog = itemView;
    }

    public final int vGcF4v5M8rOh6UUFHJO() {
        return getAdapterPosition();
    }

    /** The holder's flags (mFlags). */
    public final int r7pJu444g8GDY() {
        return mFlags;
    }

    /** The holder this one shadows in a change animation (mShadowedHolder). */
    public final RecyclerView.ViewHolder Bx6mnvcQjy59YlRpjCPH9prjY() {
        return mShadowedHolder;
    }

    public final void Bx6mnvcQjy59YlRpjCPH9prjY(RecyclerView.ViewHolder holder) {
        mShadowedHolder = holder;
    }

    /** The holder that shadows this one in a change animation (mShadowingHolder). */
    public final RecyclerView.ViewHolder u4SVlfdXZ1yrUAyC0aQ0b6dK9() {
        return mShadowingHolder;
    }

    public final void u4SVlfdXZ1yrUAyC0aQ0b6dK9(RecyclerView.ViewHolder holder) {
        mShadowingHolder = holder;
    }

    /** The RecyclerView that owns the holder (mOwnerRecyclerView). */
    public final RecyclerView dRgzqb20Pyfmxd() {
        return mOwnerRecyclerView;
    }

    public final void sFRCRYQlx8FeaSsd62ICS5Zo(boolean recyclable) {
        setIsRecyclable(recyclable);
    }

    public final boolean cAr7DhnQwEFxdBQPIVoUYlrevPYX() {
        return isTmpDetached();
    }

    public final boolean uZCTXgQjadQZ1Q() {
        return isInvalid();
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
