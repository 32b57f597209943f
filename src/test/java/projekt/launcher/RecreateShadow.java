package projekt.launcher;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * A device relaunches an activity once for the recreate() calls made before the relaunch runs
 * (ActivityThread drops the pending relaunch message and sends one); Robolectric posts one
 * relaunch a call.
 */
@Implements(Activity.class)
public class RecreateShadow extends ShadowActivity {
    private boolean relaunchPending;

    @Implementation
    @Override
    protected void recreate() {
        if (relaunchPending) return;
        relaunchPending = true;
        super.recreate();
    }
}
