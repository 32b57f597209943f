/*
 * Abstract hook that binds the item at a given position inside a RecyclerView.
 */
package hyperion;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBinder {
   public abstract void onBindItem(RecyclerView recyclerView, int position);
}
