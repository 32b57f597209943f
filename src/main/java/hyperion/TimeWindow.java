/*
 * Holds six long fields: start, end, phase, offset, period and limit. equals checks them in that
 * order with ColorEquality.valuesEqual and returns false at the first mismatch. hashCode folds the
 * same fields in the same order.
 */
package hyperion;

public final class TimeWindow
{
    public final long offset;
    public final long period;
    public final long timeStart;
    public final long timeEnd;
    public final long phase;
    public final long limit;

    public TimeWindow(final long timeStart, final long timeEnd, final long phase, final long offset, final long period, final long limit) {
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.phase = phase;
        this.offset = offset;
        this.period = period;
        this.limit = limit;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Only another TimeWindow can be equal; null and other types fall through to false.
        if (o != null && o instanceof TimeWindow) {
            final TimeWindow timeWindow = (TimeWindow)o;
            final long timeStart = this.timeStart;
            final long timeStart2 = timeWindow.timeStart;
            boolean b = false;
            if (!ColorEquality.valuesEqual(timeStart, timeStart2)) {
                return false;
            }
            if (!ColorEquality.valuesEqual(this.timeEnd, timeWindow.timeEnd)) {
                return false;
            }
            if (!ColorEquality.valuesEqual(this.phase, timeWindow.phase)) {
                return false;
            }
            if (!ColorEquality.valuesEqual(this.offset, timeWindow.offset)) {
                return false;
            }

            if (!ColorEquality.valuesEqual(this.period, timeWindow.period)) {
                return false;
            }
            if (!ColorEquality.valuesEqual(this.limit, timeWindow.limit)) {
                return false;
            }
            b = true;
            return b;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int stable = ColorEquality.stable;
        // The timeStart hash is multiplied by 31, then each hashIntLong call folds in the next
        // field (timeEnd, phase, offset, period) with factor 31; the hash of limit is added last
        // with no further multiply.
        final int result = DrawUtils.hashIntLong(DrawUtils.hashIntLong(DrawUtils.hashIntLong(DrawUtils.hashIntLong(DrawUtils.hashLong(this.timeStart)
                * 31, 31, this.timeEnd), 31, this.phase), 31, this.offset), 31, this.period);

        return DrawUtils.hashLong(this.limit) + result;
    }
}
