/*
 * Comparator with three modes chosen by kind: 0 and 1 compare ItemInfo objects, and any other
 * value compares android.os.Message objects by delivery time.
 */
package hyperion;

import android.os.Message;

import java.util.Comparator;

public final class SortOrder implements Comparator {
    public final int kind;

    public SortOrder(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ItemInfo first = (ItemInfo) obj;
                ItemInfo second = (ItemInfo) obj2;
                // The difference gives the order directly; e.g. ranks 2 and 5 give -3, so the
                // first item sorts earlier, and ties fall through to cellY, then cellX.
                int i = first.rank - second.rank;
                if (i != 0) {
                    return i;
                }
                int i2 = first.cellY - second.cellY;
                return i2 == 0 ? first.cellX - second.cellX : i2;
            case 1:
                ItemInfo firstItem = (ItemInfo) obj;
                ItemInfo secondItem = (ItemInfo) obj2;
                return NumberUtils.compareLongs(firstItem.container, secondItem.container);
            default:
                // Any kind other than 0 or 1 expects Message arguments and puts the earlier
                // getWhen first.
                return NumberUtils.compareLongs(((Message) obj).getWhen(), ((Message) obj2).getWhen());
        }
    }
}
