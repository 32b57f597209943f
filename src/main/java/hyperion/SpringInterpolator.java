package hyperion;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * The animated value of a drag icon's spring (SpringOffsetController.offset); each new value
 * redraws the drag view.
 */
public final class SpringInterpolator extends FloatPropertyCompat<SpringOffsetController> {
    public SpringInterpolator() {
        super("value");
    }

    @Override
    public float getValue(SpringOffsetController controller) {
        return controller.offset;
    }

    @Override
    public void setValue(SpringOffsetController controller, float value) {
        controller.offset = value;
        controller.view.invalidate();
    }
}
