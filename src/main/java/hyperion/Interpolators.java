package hyperion;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/** The launcher's shared animation curves; each is picked by its name. */
public final class Interpolators {

    /** Material standard curve (fast out, slow in). */
    public static final PathInterpolator standard = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    public static final PathInterpolator DEFAULT = standard;

    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator();

    /** Continues a fling: starts at the fling's speed and slows down. */
    public static final DecelerateInterpolator FLING = new DecelerateInterpolator(1.5f);

    /** Settles a released drag into place. */
    public static final PathInterpolator SETTLE = new PathInterpolator(0f, 0f, 0.2f, 1f);

    /** Leaves the screen, speeding up. */
    public static final PathInterpolator EXIT = new PathInterpolator(0.4f, 0f, 1f, 1f);

    public static final AccelerateInterpolator EASE_IN = new AccelerateInterpolator();

    private Interpolators() {
    }
}
