/*
 * Stores a float with an expiry time on the elapsed-realtime clock, which keeps counting through
 * deep sleep.
 */
package hyperion;

import android.os.SystemClock;

public final class ExpiringValue {
    public final float value;
    public final long expiresAt; // when SystemClock.elapsedRealtime() reaches this value.

    public ExpiringValue(final float value, final long lifetime) {
        this.value = value;
        long t = SystemClock.elapsedRealtime();
        expiresAt = t + lifetime;
    }

}
