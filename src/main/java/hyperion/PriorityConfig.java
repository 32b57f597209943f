package hyperion;

import java.util.Set;

/**
 * The scheduling values of one event priority (SchedulerConfig): the base backoff delay, the
 * largest delay allowed, and the device conditions (ScheduleFlag) the job waits for.
 */
public final class PriorityConfig {
    public final long baseDelay;
    public final long maxDelay;
    public final Set flags;

    public PriorityConfig(long baseDelay, long maxDelay, Set flags) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }
}
