package hyperion;

/** Measures the items of a lazy grid: an item at a lane, covering span slots, under constraints. */
public abstract class LineMeasurer {
    public final int slotSpacing;

    protected LineMeasurer(int slotSpacing) {
        this.slotSpacing = slotSpacing;
    }

    public abstract Object measure(int index, long constraints, int lane, int span, int spacing);
}
