package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView's ViewHolder under the names the first commit uses: imPx7aqbKxog is the item view,
 * vGcF4v5M8rOh6UUFHJO() the holder's adapter position (-1 when it has none).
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
}
