package hyperion;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView adapter the launcher's lists (drawer grid, icon pack picker) extend. */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
