package hyperion;

import java.util.List;

/**
 * One item of a lazy list as measured: its cells, their x/y offsets in pairs, the layout position
 * (Integer.MIN_VALUE until positioned), the visual offset added to each cell (IntPairLong packing)
 * and whether the list is vertical (flipped: placed without right-to-left mirroring).
 */
public final class Layer {
    public final List cells;
    public final boolean flipped;
    public final long base;
    public final int[] offsets;
    public int position = Integer.MIN_VALUE;

    public Layer(List cells, boolean flipped, long base) {
        this.cells = cells;
        this.flipped = flipped;
        this.base = base;
        this.offsets = new int[cells.size() * 2];
    }
}
