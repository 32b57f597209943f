package hyperion;

/** Compose's AnnotatedString.Range: an annotation item over [start, end) of a text, with its tag. */
public final class Range {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public Range(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }
}
