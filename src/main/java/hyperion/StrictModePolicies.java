/*
 * Forwards to the StrictMode builder's permitUnsafeIntentLaunch and returns the builder for
 * chaining.
 */
package hyperion;

import android.os.StrictMode;

public abstract class StrictModePolicies {

    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
