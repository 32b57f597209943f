/*
 * Handles one of five WorkManager constraint kinds, chosen by mode: 0 charging, 1 battery not low,
 * 2 connected network, 3 unmetered network, and any other value storage not low. accept selects
 * the work specs whose constraints require that kind. test maps the value tracked by the
 * ConstraintTracker to true when the requirement is not met, and getPriority returns a fixed
 * number per mode.
 */
package hyperion;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class ModeFilter extends FilterBase {
    public final int mode;

    public ModeFilter(ConstraintTracker<Object> host, int mode) {
        super(host);
        this.mode = mode;
    }

    @Override
    public final int getPriority() {
        // Modes 2 and 3 share 7, and any unknown mode returns 9.
        switch (mode) {
            case 0: return 6;
            case 1: return 5;
            case 2:
            case 3: return 7;
            default: return 9;
        }
    }

    @Override
    public final boolean test(Object item) {
        boolean flag;
        switch (mode) {
            case 0:
                // For modes 0 and 1 and unknown modes the tracked item must be a Boolean,
                // otherwise the cast throws.
                flag = ((Boolean) item).booleanValue();
                return !flag;
            case 1:
                flag = ((Boolean) item).booleanValue();
                return !flag;
            case 2: {
                NetworkState status = (NetworkState) item;
                // From API 26, a connected but unvalidated network also holds the work back.
                if (Build.VERSION.SDK_INT >= 26) {
                    return !status.isConnected() || !status.isValidated();
                }
                return !status.isConnected();
            }
            case 3: {
                NetworkState status = (NetworkState) item;
                // For unmetered work, a metered connection holds the work back as much as no
                // connection at all.
                return !status.isConnected() || status.isMetered();
            }
            default:
                flag = ((Boolean) item).booleanValue();
                return !flag;
        }
    }

    @Override
    public final boolean accept(WorkSpec snapshot) {
        switch (mode) {
            case 0:
                return snapshot.constraints.requiresCharging();
            case 1:
                return snapshot.constraints.requiresBatteryNotLow();
            case 2:
                // Only the CONNECTED type is accepted here, not stricter network types.
                return snapshot.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                // A temporarily unmetered network also counts for mode 3, but only on API 30 and above.
                return snapshot.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                        || (Build.VERSION.SDK_INT >= 30 && snapshot.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return snapshot.constraints.requiresStorageNotLow();
        }
    }
}
