/*
 * Repeats a duration-based animation by folding an absolute play time, in nanoseconds, into the
 * delegate's single period. Mode 0 repeats forever, and any other mode stops after five periods.
 * Each value or velocity query first maps the time with computeDelay or computeClampedDelay. It
 * then picks the fourth vector through a phase selector and passes both to the delegate.
 */
package hyperion;

public final class RepeatingSchedule implements VectorAnimation, VectorAnimationCore {
    public final DurationBasedAnimation delegate;
    /**
     * When index is 1, every period restarts from the beginning; any other value plays
     * odd-numbered periods backwards.
     */
    public final int index;
    public final long offset;
    public final long period;
    public final int mode;

    public RepeatingSchedule(DurationBasedAnimation source, int index, long offset, int mode) {
        // Both branches set identical fields; mode only steers the methods below. For example, a
        // 100 ms delay plus a 200 ms duration gives a period of 300,000,000 ns.
        this.mode = mode;
        switch (mode) {
            default:
                this.delegate = source;
                this.index = index;
                int delay = source.getDelayMillis();
                long duration = source.getDurationMillis();
                this.period = (delay + duration) * 1000000L;
                this.offset = offset * 1000000L;
                break;
            case 1:
                this.delegate = source;
                this.index = index;
                int delay1 = source.getDelayMillis();
                long duration1 = source.getDurationMillis();
                this.period = (delay1 + duration1) * 1000000L;
                this.offset = offset * 1000000L;
                break;
        }
    }

    public long computeDelay(long delay) {
        long j = this.offset;
        long playTime = j + delay;
        if (playTime <= 0) {
            return 0L;
        }
        long period = this.period;
        // For example, with a 300,000,000 ns period, a play time of 700,000,000 is period 2 (even)
        // and maps to 100,000,000. A play time of 400,000,000 is period 1 (odd) and, unless index
        // is 1, mirrors to 600,000,000 − 400,000,000 = 200,000,000.
        long totalPeriods = playTime / period;
        return (this.index == 1 || (totalPeriods % 2L) == 0L) ?
                playTime - totalPeriods * period :
                ((totalPeriods + 1L) * period) - playTime;
    }

    public long computeClampedDelay(long delay) {
        long j = this.offset;
        long playTime = j + delay;
        if (playTime <= 0) {
            return 0L;
        }
        long period = this.period;
        // Capping at 4 stops the wrapping after the fifth period, so later times keep growing past
        // one period. For example, 1,600,000,000 with period 300,000,000 gives 400,000,000.
        long totalPeriods = Math.min(playTime / period, 4L);
        return (this.index == 1 || (totalPeriods % 2L) == 0L) ?
                playTime - totalPeriods * period :
                ((totalPeriods + 1L) * period) - playTime;
    }

    @Override
    public final ValueVector getValueAt(long delay, ValueVector g1, ValueVector g3, ValueVector g4) {
        switch (mode) {
            case 0:
                long l1 = computeDelay(delay);
                ValueVector firstPhase = selectFirstPhase(delay, g1, g4, g3);
                return delegate.getValueAt(l1, g1, g3, firstPhase);
            default:
                long l2 = computeClampedDelay(delay);
                ValueVector secondPhase = selectSecondPhase(delay, g1, g4, g3);
                return delegate.getValueAt(l2, g1, g3, secondPhase);
        }
    }

    /**
     * Once the play time passes the first period, the caller's fourth vector is replaced by the
     * delegate's value at the end of that first period; before that, it passes through unchanged.
     */
    public ValueVector selectFirstPhase(long delay, ValueVector g1, ValueVector g3, ValueVector g4) {
        long j = this.offset;
        long period = this.period;
        return delay + j > period
                ? delegate.getValueAt(period - j, g1, g4, g3)
                : g3;
    }

    @Override
    public final ValueVector getVelocityAt(long delay, ValueVector g1, ValueVector g3, ValueVector g4) {
        switch (mode) {
            case 0:
                long l1 = computeDelay(delay);
                ValueVector firstPhase = selectFirstPhase(delay, g1, g4, g3);
                return delegate.getVelocityAt(l1, g1, g3, firstPhase);
            default:
                long l2 = computeClampedDelay(delay);
                ValueVector secondPhase = selectSecondPhase(delay, g1, g4, g3);
                return delegate.getVelocityAt(l2, g1, g3, secondPhase);
        }
    }

    public ValueVector selectSecondPhase(long delay, ValueVector g1, ValueVector g3, ValueVector g4) {
        long j = this.offset;
        long period = this.period;
        // This calls back into getValueAt with period − offset. There, delay + offset equals
        // period, which is not greater than it, so the recursion stops after one level.
        return delay + j > period
                ? getValueAt(period - j, g1, g3, g4)
                : g3;
    }

    @Override
    public final ValueVector getEndValue(ValueVector g1, ValueVector g3, ValueVector g5) {
        switch (mode) {
            case 0:
                return getValueAt(Long.MAX_VALUE, g1, g3, g5);
            default:
                // The duration is 5·period − offset, so the play time is 5·period. The period
                // count 5 is capped to 4 (even), which gives exactly one period: the end of the
                // fifth repetition.
                return getValueAt(getDurationNanos(g1, g3, g5), g1, g3, g5);
        }
    }

    @Override
    public final long getDurationNanos(ValueVector g1, ValueVector g3, ValueVector g4) {
        switch (mode) {
            case 0:
                return Long.MAX_VALUE;
            default:
                long period = this.period;
                // Five full periods, reduced by the starting offset that has already elapsed.
                return (5 * period) - this.offset;
        }
    }

    @Override
    public final boolean isInfinite() {
        switch (mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
