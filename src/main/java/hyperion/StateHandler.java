package hyperion;

import android.graphics.PointF;
import android.os.Binder;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * An action shortcut handed to the home activity (intent extra "launcher.state_handler"): the
 * home activity runs the action of the extras once it is in front.
 */
public final class StateHandler extends Binder {
    public final Bundle extras;

    public StateHandler(Bundle extras) {
        this.extras = extras;
    }

    /** Runs the action on the launcher; a popup it opens is placed at the screen's centre. */
    public void run(BaseLauncher launcher) {
        DisplayMetrics metrics = launcher.getResources().getDisplayMetrics();
        GestureUtils.runGestureAction(launcher, extras.getString("action"), false,
                new PointF(metrics.widthPixels / 2f, metrics.heightPixels / 2f), false);
    }
}
