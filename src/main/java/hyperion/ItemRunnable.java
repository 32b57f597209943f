package hyperion;

import com.android.launcher3.ItemInfoWithIcon;

/**
 * Hands an item whose icon the icon cache has just loaded to its view on the main thread (kind 3,
 * made by ItemBindTask); nothing happens once the load request was cancelled.
 */
public final class ItemRunnable implements Runnable {
    public final ItemBindTask request;
    public final ItemTarget target;
    public final ItemInfoWithIcon info;
    public final int kind;

    public ItemRunnable(ItemBindTask request, ItemTarget target, ItemInfoWithIcon info, int kind) {
        this.request = request;
        this.target = target;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!request.cancelled) {
            target.onItemIconBound(info);
        }
    }
}
