/*
 * Tracks the pre- and post-layout info that an item animator needs for each item holder. It keeps
 * pooled ViewInfo records in infoMap and holders in childList. setPostInfo creates records on
 * demand, and flag bits mark which info is present: 4 for pre and 8 for post. popInfo hands each
 * piece out once and clears its bit. A record is reset and returned to the pool once neither bit
 * remains, or when removeView drops its holder.
 */
package hyperion;

import androidx.collection.SimpleArrayMap;

// holder和ViewInfo是映射关系
public final class ViewInfoStore {
    public final SimpleArrayMap infoMap = new SimpleArrayMap(0);// holder->ViewInfo
    public final ChildList childList = new ChildList(null);

    /**
     * Removes the holder from the list (LongSparseArray marks the slot deleted, so indices stay
     * stable). Then it returns the holder's ViewInfo to the pool.
     */
    public final void removeView(androidx.recyclerview.widget.ItemAnimatorViewHolder holder) {
        SimpleArrayMap infoMap = this.infoMap;
        ChildList childList = this.childList;
        // Scans from the end and removes only the first match it finds.
        for (int index = childList.size() - 1; index >= 0; index--) {
            if (holder != childList.valueAt(index)) {
                continue;
            }
            childList.removeAt(index);
            break;
        }
        ViewInfo viewInfo = (ViewInfo) infoMap.remove(holder);
        if (viewInfo != null) {
            viewInfo.flags = 0;
            viewInfo.preInfo = null;
            viewInfo.postInfo = null;
            ViewInfo.pool.release(viewInfo);
        }
    }

    public final void clearPreLayout(androidx.recyclerview.widget.ItemAnimatorViewHolder holder) {
        ViewInfo viewInfo = (ViewInfo) this.infoMap.get(holder);
        if (viewInfo == null) {
            return;
        }
        // Masking with -2 clears only bit 1; the pre (4) and post (8) bits and the record itself
        // stay.
        viewInfo.flags &= -2;
    }

    public final void setPostInfo(androidx.recyclerview.widget.ItemAnimatorViewHolder holder, ItemHolderInfo itemHolderInfo) {
        SimpleArrayMap infoMap = this.infoMap;
        ViewInfo viewInfo = (ViewInfo) infoMap.get(holder);
        if (viewInfo == null) {
            viewInfo = ViewInfo.obtain();
            infoMap.put(holder, viewInfo);
        }
        viewInfo.postInfo = itemHolderInfo;
        viewInfo.flags |= 8;
    }

    public final ItemHolderInfo popInfo(androidx.recyclerview.widget.ItemAnimatorViewHolder holder, int i) {
        SimpleArrayMap infoMap = this.infoMap;
        ItemHolderInfo itemHolderInfo = null;
        int indexOfKey = infoMap.indexOfKey(holder);
        if (indexOfKey >= 0) {
            ViewInfo viewInfo = (ViewInfo) infoMap.valueAt(indexOfKey);
            if (viewInfo == null) {
                return null;
            }
            int i2 = viewInfo.flags;
            // If the requested bit is unset, nothing changes and null is returned, so a repeated
            // pop yields null. Example: with flags 12, popping 8 leaves 4 and keeps the record;
            // popping 4 next leaves 0 and releases it.
            if ((i2 & i) != 0) {
                int i3 = ~i;
                int i4 = i2 & i3;
                viewInfo.flags = i4;
                if (i == 4) {
                    itemHolderInfo = viewInfo.preInfo;
                } else if (i == 8) {
                    itemHolderInfo = viewInfo.postInfo;
                } else {
                    ArgumentChecks.error("Must provide flag PRE or POST");
                    return null;
                }
                if ((i4 & 12) == 0) {
                    infoMap.removeAt(indexOfKey);
                    viewInfo.flags = 0;
                    viewInfo.preInfo = null;
                    viewInfo.postInfo = null;
                    ViewInfo.pool.release(viewInfo);
                }
            }
        }
        return itemHolderInfo;
    }
}
