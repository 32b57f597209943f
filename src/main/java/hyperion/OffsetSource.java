/*
 * Wraps another ValueSource and delays it by a fixed number of nanoseconds. The reported duration
 * grows by the offset. Before the offset has passed, time queries return fixed values. After it,
 * they pass a time reduced by the offset to the wrapped source. Example: with an offset of 100 and
 * a time of 150, the inner source is asked about time 50.
 */
package hyperion;

public final class OffsetSource implements ValueSource {

    public final long offsetNanos;
    public final ValueSource source;

    public OffsetSource(ValueSource valueSource, long nanos) {
        this.source = valueSource;
        this.offsetNanos = nanos;
    }

    @Override
    public final long getDuration(Value startValue, Value endValue, Value defValue) {
        // The offset adds to the inner duration, so getValue samples the inner source at exactly
        // its own end.
        return source.getDuration(startValue, endValue, defValue) + offsetNanos;
    }

    @Override
    public final Value getEndValue(long currentTimeNanos, Value startValue, Value endValue, Value defValue) {
        // Before the offset has elapsed, the end value is defValue. getStartValue uses startValue
        // in that window instead.
        return currentTimeNanos < offsetNanos ? defValue : source.getEndValue(currentTimeNanos - offsetNanos, startValue, endValue, defValue);
    }

    @Override
    public final Value getStartValue(long currentTimeNanos, Value startValue, Value endValue, Value defValue) {
        return currentTimeNanos < offsetNanos ? startValue : source.getStartValue(currentTimeNanos - offsetNanos, startValue, endValue, defValue);
    }

    @Override
    public final Value getValue(Value startValue, Value endValue, Value defValue) {
        return this.getEndValue(this.getDuration(startValue, endValue, defValue), startValue, endValue, defValue);
    }

    @Override
    public final int hashCode() {
        // Mixes the 64-bit offset into 32 bits the same way Long.hashCode does.
        return source.hashCode() * 31 + (int) (offsetNanos ^ (offsetNanos >>> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OffsetSource)) return false;
        OffsetSource o1 = (OffsetSource) other;
        // Two wrappers are equal only when both the delay and the wrapped source match.
        return o1.offsetNanos == offsetNanos && ColorUtil.equalsNullable(o1.source, source);
    }

    @Override
    public final boolean isInfinite() {
        return source.isInfinite();
    }
}
