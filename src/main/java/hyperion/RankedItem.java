/*
 * Pairs a shortcut with its rank and its pinned and locked flags, and orders items by rank, lowest
 * first.
 */
package hyperion;

public final class RankedItem
    implements Comparable
{
    public final int rank;
    public final ShortcutEntry shortcut;
    public final boolean isLocked;
    public final boolean isPinned;

    public RankedItem(final RankingSource source, final int rank, final ShortcutEntry shortcut, final boolean isPinned, final boolean isLocked) {
        this.rank = rank;
        this.shortcut = shortcut;
        this.isPinned = isPinned;
        this.isLocked = isLocked;
    }

    @Override
    public final int compareTo(final Object o) {
        final RankedItem rankedItem = (RankedItem)o;
        // Subtracting the ranks sorts lowest first: ranks 2 and 5 give -3, so the rank-2 item
        // comes first.
        return this.rank - rankedItem.rank;
    }
}
