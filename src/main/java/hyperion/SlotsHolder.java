package hyperion;

/** The empty slot array a LazyLayoutSlots starts with. */
public final class SlotsHolder {
    public static final LazySlot[] EMPTY = new LazySlot[0];

    private SlotsHolder() {
    }
}
