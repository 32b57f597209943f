package hyperion;

/** Pointer and drawing helpers on packed offsets (x in the high 32 bits, y in the low 32). */
public final class PackedMath {
    private PackedMath() {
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

    /** Draws the outline filled with the paint (a colour or brush). */
    public static void draw(DrawTarget target, Object outline, Object paint) {
        target.drawOutline(outline, paint);
    }
}
