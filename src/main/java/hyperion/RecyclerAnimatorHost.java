package hyperion;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView's own item animator listener (RecyclerView.ItemAnimatorRestoreListener): the list
 * whose views the animator's finished holders are restored to.
 */
public final class RecyclerAnimatorHost implements ItemAnimatorListener {
    public final RecyclerView recyclerView;

    public RecyclerAnimatorHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
