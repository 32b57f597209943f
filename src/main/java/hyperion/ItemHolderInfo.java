package hyperion;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's ItemAnimator.ItemHolderInfo (the bounds of an item view before or after a layout). */
public class ItemHolderInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
}
