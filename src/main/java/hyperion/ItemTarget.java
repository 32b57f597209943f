package hyperion;

import com.android.launcher3.ItemInfoWithIcon;

/** Told when an item's icon has been (re)loaded by the icon cache. */
public interface ItemTarget {
    void onItemIconBound(ItemInfoWithIcon info);
}
