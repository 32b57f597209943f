package hyperion;

/** What ranks shortcuts into RankedItems (the item is told it, and keeps only its rank). */
public interface RankingSource {
}
