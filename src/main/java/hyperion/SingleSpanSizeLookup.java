/*
 * Gives each grid item one span at index position modulo span count; for example, position 7 with
 * 3 spans gives index 1.
 */
package hyperion;

public final class SingleSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {

    @Override
    public final int getSpanSize(int position) {
        return 1;
    }

    @Override
    public final int getSpanIndex(int position, int spanCount) {
        return position % spanCount;
    }
}
