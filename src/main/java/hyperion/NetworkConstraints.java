package hyperion;

import androidx.work.Logger;

/** WorkManager's network constraint: the log tag of its controller and shared network callback. */
public final class NetworkConstraints {
    public static final String TAG = Logger.tagWithPrefix("NetworkRequestConstraintController");

    private NetworkConstraints() {
    }
}
