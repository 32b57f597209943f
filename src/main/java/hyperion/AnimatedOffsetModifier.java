/*
 * Offsets an absolute position by the source's packed value and by the animator's sample at the
 * given tick. When the source value is unspecified, the last value is used instead; the position
 * is packed with x in the high and y in the low 32 bits.
 */
package hyperion;

import androidx.compose.ui.unit.LayoutDirection;

public final class AnimatedOffsetModifier implements Sampler {
    public final Alignment animator;
    public final OffsetState source;
    /**
     * Holds 0L until a specified value arrives, so an unspecified first sample adds nothing.
     */
    public long lastValue;

    public AnimatedOffsetModifier(Alignment animator, OffsetState source) {
        this.animator = animator;
        this.source = source;
        lastValue = 0L;
    }

    @Override
    public final long sample(IntPoint absolutePosition, long constraints, LayoutDirection layoutDirection, long tick) {
        long value = source.getValue();
        // Both packed floats NaN: value is unspecified, fall back to the last one
        if ((0x7FFFFFFF7FFFFFFFL & value) == 0x7FC000007FC00000L) value = lastValue;
        lastValue = value;
        long target = animator.sample(tick, 0L, layoutDirection);
        // Masking y stops a negative y from sign-extending over the x half.
        long position = ((long) absolutePosition.x) << 32 | ((long) (absolutePosition.y & 0xFFFFFFFFL));
        return IntPairLong.plus(IntPairLong.plus(position, PackedMath.toPackedLong(value)), target);
    }
}
