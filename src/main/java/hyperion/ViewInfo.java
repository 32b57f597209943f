package hyperion;

import androidx.core.util.Pools;

/**
 * What RecyclerView's ViewInfoStore keeps for one holder (its InfoRecord): flags, and the item's
 * info before and after layout. Records are pooled.
 */
public final class ViewInfo {
    public static final Pools.SimplePool<ViewInfo> pool = new Pools.SimplePool<>(20);

    public int flags;
    public ItemHolderInfo preInfo;
    public ItemHolderInfo postInfo;

    public static ViewInfo obtain() {
        ViewInfo record = pool.acquire();
        return record != null ? record : new ViewInfo();
    }
}
