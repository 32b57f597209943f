package hyperion;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders lists by the names they show: kinds 0-2 drawer folders, folder contents and the mixed
 * list of folders and apps (ItemInfo titles), kind 5 icon packs (IconPackEntry labels).
 */
public final class ItemComparator implements Comparator<Object> {
    private final Collator collator = Collator.getInstance();
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 5) {
            return collator.compare(String.valueOf(((IconPackEntry) a).label), String.valueOf(((IconPackEntry) b).label));
        }
        return collator.compare(String.valueOf(((ItemInfo) a).title), String.valueOf(((ItemInfo) b).title));
    }
}
