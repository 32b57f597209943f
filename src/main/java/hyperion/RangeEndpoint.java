package hyperion;

/** One end of a selected range: the offset in the text and the text direction there. */
public final class RangeEndpoint {
    public final int offset;
    public final boolean rtl;

    public RangeEndpoint(int offset, boolean rtl) {
        this.offset = offset;
        this.rtl = rtl;
    }
}
