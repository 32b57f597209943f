package hyperion;

/**
 * One measured item of a lazy flow layout (MeasureState.items): its span, the line it sits on
 * along the main and the cross axis (-1 when it has none) and its packed size (vertical extent in
 * the low 32 bits, the other in the high 32 bits).
 */
public final class MeasureItem {
    public final int span;
    public final int lineIndexMain;
    public final int lineIndexCross;
    public final long size;

    public MeasureItem(int span, int lineIndexMain, int lineIndexCross, long size) {
        this.span = span;
        this.lineIndexMain = lineIndexMain;
        this.lineIndexCross = lineIndexCross;
        this.size = size;
    }
}
