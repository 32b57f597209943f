package hyperion;

import android.view.View;

import androidx.recyclerview.widget.ItemAnimatorViewHolder;

/** The view holder of the app drawer's list: one row item's view. */
public final class AppsViewHolder extends ItemAnimatorViewHolder {
    public AppsViewHolder(View itemView) {
        super(itemView);
    }
}
