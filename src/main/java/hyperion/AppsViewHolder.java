package hyperion;

import android.view.View;

import androidx.recyclerview.widget.Y86LbFtTtn;

/** The view holder of the app drawer's list: one row item's view. */
public final class AppsViewHolder extends Y86LbFtTtn {
    public AppsViewHolder(View itemView) {
        super(itemView);
    }
}
