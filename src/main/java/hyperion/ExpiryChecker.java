/*
 * Decides whether a stored token must be renewed by comparing its absolute expiry, in epoch
 * seconds, against the current time plus one hour.
 */
package hyperion;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class ExpiryChecker {
    public static final Pattern EMPTY_PATTERN;
    public static ExpiryChecker instance;
    public final UninitializedMarker store;

    static {
        EMPTY_PATTERN = Pattern.compile("");
    }

    public ExpiryChecker(UninitializedMarker store) {
        this.store = store;
    }

    // A token counts as expired when it is missing or runs out within the next hour
    public final boolean isExpired(TokenEntry entry) {
        if (!TextUtils.isEmpty(entry.token)) {
            // Absolute expiry in seconds since the epoch; e.g. created at 1000 with a 3600
            // lifetime gives 4600.
            long j = entry.createdAtSeconds + entry.expiresInSeconds;
            UninitializedMarker uninitializedMarker = this.store;
            // Throws NullPointerException when store is null; store has no other effect on the
            // result.
            uninitializedMarker.getClass();
            // At a current time of 1500 s the cutoff is 5100, so 4600 fails this test and the
            // token counts as expired; an expiry exactly equal to the cutoff still counts as
            // valid.
            if (j >= (System.currentTimeMillis() / 1000) + 3600) {
                return false;
            }
        }
        return true;
    }
}
