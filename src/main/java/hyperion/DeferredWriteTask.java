/*
 * Adapts a fixed set of captured values into a two-argument callback. execute casts its first
 * argument to Argument, checks that the second is an Integer, rounds two of the captured counts,
 * and passes all captured values to CollectionArrays.retryWithBackoff. The fields are final and
 * set only by the constructor, so every call on one instance forwards the same values apart from
 * the argument. It always returns UnitValue.INSTANCE.
 */
package hyperion;

import androidx.compose.ui.Modifier;

public final class DeferredWriteTask implements BinaryFunction {
    public final Task scheduler;
    public final MeasurePolicy config;
    public final Modifier cache;
    public final BinaryFunction first;
    public final BinaryFunction second;
    public final BinaryFunction third;
    public final BinaryFunction fourth;
    public final Fetcher retryPolicy;
    public final long startNanos;
    public final long deadlineNanos;
    public final long pollIntervalNanos;
    public final long timeoutNanos;
    public final Clock clock;
    public final int attempts;
    public final int threshold;
    public final int flags;

    public DeferredWriteTask(Task scheduler,
            MeasurePolicy config,
            Modifier cache,
            BinaryFunction first,
            BinaryFunction second,
            BinaryFunction third,
            BinaryFunction fourth,
            Fetcher retryPolicy,
            long startNanos,
            long deadlineNanos,
            long pollIntervalNanos,
            long timeoutNanos,
            Clock clock,
            int attempts,
            int threshold,
            int flags) {
        this.scheduler = scheduler;
        this.config = config;
        this.cache = cache;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.retryPolicy = retryPolicy;
        this.startNanos = startNanos;
        this.deadlineNanos = deadlineNanos;
        this.pollIntervalNanos = pollIntervalNanos;
        this.timeoutNanos = timeoutNanos;
        this.clock = clock;
        this.attempts = attempts;
        this.threshold = threshold;
        this.flags = flags;
    }

    @Override
    public final Object execute(Object obj, Object obj2) {
        Argument argument = (Argument) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 keeps the input at least 1 and odd before rounding: attempts 0 becomes 1
        // and attempts 6 becomes 7.
        int nextPowerOfTwo = BitUtils.nextPowerOfTwo(this.attempts | 1);
        // Unlike attempts, threshold is passed without the OR, so a threshold of 0 reaches
        // nextPowerOfTwo as 0.
        int nextPowerOfTwo2 = BitUtils.nextPowerOfTwo(this.threshold);
        CollectionArrays.retryWithBackoff(this.scheduler, this.config, this.cache, this.first, this.second, this.third, this.fourth, this.retryPolicy, this.startNanos, this.deadlineNanos, this.pollIntervalNanos, this.timeoutNanos, this.clock, argument, nextPowerOfTwo, nextPowerOfTwo2, this.flags);
        return UnitValue.INSTANCE;
    }
}
