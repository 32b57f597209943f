/*
 * Placeholder whose measured size is set once from style and decoration packed into one long, and
 * whose priority is Integer.MIN_VALUE for every type.
 */
package hyperion;

public final class TypedPlaceholder extends PlaceholderBase {
    public final int type;
    private final void scaleRange(long row, float contentWidth, ValueFunction cb) {
    }

    private final void clampToBounds(long row, float contentWidth, ValueFunction cb) {
    }

    private final void snapToGrid(long row, float contentWidth, ValueFunction cb) {
    }

    @Override
    public final int getPriority(androidx.compose.ui.layout.AlignmentLine shader) {
        switch (this.type) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    public TypedPlaceholder(int style, int decoration, int type) {
        this.type = type;
        // Decoration is masked to 32 bits so a negative value cannot sign-extend over style. For
        // example, style 3 and decoration -1 give 0x00000003FFFFFFFF.
        long slotKey = (long) style << 32 | (decoration & 0xFFFFFFFFL);
        this.setMeasuredSize(slotKey);
    }

    @Override
    public final void applyEffect(long row, float contentWidth, ValueFunction cb) {
        switch (this.type) {
            case 0:

                break;
            case 1:

                break;
        }
    }
}
