package hyperion;

/**
 * Pointer and drawing helpers on packed offsets (x in the high 32 bits, y in the low 32), and the
 * settings' editable label (editableLabel).
 */
public final class PackedMath {
    private PackedMath() {
    }

    /**
     * The scale that fits a source size into a destination size (Compose's ContentScale.Fit,
     * computeFillMinDimension): the smaller of the width and height ratios. Sizes are packed
     * floats, width in the high 32 bits.
     */
    public static float delta(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >>> 32)) / Float.intBitsToFloat((int) (srcSize >>> 32));
        float heightScale = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(widthScale, heightScale);
    }

    /**
     * How far the pointer moved since the last event; a consumed change counts as no move unless
     * ignoreConsumed.
     */
    public static long positionDelta(PointerChange change, boolean ignoreConsumed) {
        if (change.consumed && !ignoreConsumed) {
            return 0L;
        }
        float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /** A packed float offset rounded to a packed int offset (Compose's Offset.round()). */
    public static long toPackedLong(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Draws the outline filled with the paint (a colour or brush). */
    public static void draw(DrawTarget target, Object outline, Object paint) {
        target.drawOutline(outline, paint);
    }

    /**
     * The settings' editable label: while enabled a focused single-line text field of value with
     * the label as its placeholder, calling onValueChange on each edit; else the label as text
     * (ContentFunction's body). ContentFunction is also its restart block.
     */
    public static void editableLabel(String value, String label, boolean enabled, ValueFunction onValueChange,
            androidx.compose.runtime.Composer composer, int changed) {
        Argument argument = Argument.of(composer);
        argument.startRestartGroup(-1870435470);
        new ContentFunction(enabled, value, onValueChange, label).invoke(argument, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = argument.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ContentFunction(value, label, enabled, onValueChange, changed));
        }
    }
}
