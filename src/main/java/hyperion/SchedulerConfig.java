/*
 * Holds a clock and per-priority delay settings and turns them into a retry delay for a job.
 * computeDelay reads the base and maximum delay for the given priority and bounds the result.
 * equals, hashCode and toString all cover both fields.
 */
package hyperion;

import java.util.HashMap;

public final class SchedulerConfig {
    public final UninitializedMarker clock;
    public final HashMap<Priority, PriorityConfig> values;

    public SchedulerConfig(UninitializedMarker uninitializedMarker, HashMap<Priority, PriorityConfig> hashMap) {
        this.clock = uninitializedMarker;
        this.values = hashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    // Backoff grows by powers of three per attempt, is at least the time left until j, and is capped at maxDelay.
    public final long computeDelay(Priority jobPriority, long j, int i) {
        // This is the time still left until j by the clock, and it is negative once j has passed.
        long now = j - this.clock.now();
        // HashMap.get returns null for a priority with no entry, so the next line then throws
        // NullPointerException.
        PriorityConfig delayValues = this.values.get(jobPriority);
        long j2 = delayValues.baseDelay;
        long j3 = i - 1;
        // With i = 1 the log argument is 0, so the ratio is -0.0 and the factor becomes 1. For
        // base 10 and i = 3, log(10000)/log(20) ≈ 3.07, and 9 × 10 × 3.07 gives 276.
        double log = Math.max(1.0d, Math.log(10000.0d) / Math.log((j2 > 1 ? j2 : 2L) * j3));
        return Math.min(Math.max((long) (Math.pow(3.0d, j3) * j2 * log), now), delayValues.maxDelay);
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the constant 1000003, so equal configs hash equally.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
