package hyperion;

import android.os.SystemClock;

/**
 * A {@link InputUtils} implementation using monotonic clock of nanosecond precision.
 */
public final class NanoClock extends InputUtils {

    @Override
    public final long nanoTime() {
        // Elapsed realtime is monotonic, counts time spent in deep sleep, and ignores wall-clock
        // changes.
        return SystemClock.elapsedRealtimeNanos();
    }
}
