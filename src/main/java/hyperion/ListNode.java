package hyperion;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * An activity-result launcher (androidx.activity) under the name its callers use: launch(input)
 * starts the contract's activity; the result goes to the callback it was registered with. It
 * forwards to the real launcher.
 */
public final class ListNode extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher<Object> launcher;

    public ListNode(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
