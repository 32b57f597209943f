package hyperion;

/**
 * A measured item of a lazy layout as LazyLayoutSlots reads it: its placeables (getItemCount, each
 * with the key getKeyAt gives), the packed offset of each (sizeAt: x in the high 32 bits, y in the
 * low), its orientation, constraints, lane (getScrollOffset) and span.
 */
public interface SlotMeasurement {
    long sizeAt(int index);

    boolean isVertical();

    int getItemCount();

    long getConstraints();

    int getScrollOffset();

    int getSpanCount();

    Object getKeyAt(int index);
}
