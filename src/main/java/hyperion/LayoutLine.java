package hyperion;

/**
 * A text field's layout result (Compose's TextLayoutResultProxy): the laid-out text and where the
 * inner text field sits in its decoration box (packed floats, x in the high 32 bits).
 */
public final class LayoutLine {
    public final TextLayout layout;
    public long innerOffset;

    public LayoutLine(TextLayout layout) {
        this.layout = layout;
    }

    /** A position in the decoration box moved into the inner text field's coordinates. */
    public long convertPosition(long position) {
        return PackedFloatPair.subtract(position, innerOffset);
    }
}
