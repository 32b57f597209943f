/*
 * Orders AppItem2 entries for sorting. Items whose user equals the calling process's user come
 * before all others, then titles are ordered by the default-locale Collator, and remaining ties
 * are broken by rank times weight and finally by weight alone.
 */
package hyperion;

import android.os.UserHandle;

import java.text.Collator;
import java.util.Comparator;

public final class AppComparator implements Comparator {

    public final UserHandle user = android.os.Process.myUserHandle();
    public final Collator collator = Collator.getInstance();

    @Override
    public int compare(Object a, Object b) {
        // Compare by user
        AppItem2 lhs = (AppItem2) a;
        AppItem2 rhs = (AppItem2) b;
        UserHandle lhsUser = lhs.user;
        UserHandle rhsUser = rhs.user;
        boolean lhsIsMine = user.equals(lhsUser);
        boolean rhsIsMine = user.equals(rhsUser);
        // The XOR is true only when exactly one side belongs to this user; for example, lhs mine
        // and rhs not gives -1, so lhs sorts first.
        if (lhsIsMine ^ rhsIsMine) {
            return lhsIsMine ? -1 : 1;
        }
        // Compare by title
        int comparison =  collator.compare(lhs.title, rhs.title);
        if (comparison != 0) {
            return comparison;
        }
        // Compare by rank
        int lhsRank = lhs.rank * lhs.weight;
        int rhsRank = rhs.rank * rhs.weight;
        if (lhsRank == rhsRank) {
            return Integer.compare(lhs.weight, rhs.weight);
        } else {
            return Integer.compare(lhsRank, rhsRank);
        }
    }

}
