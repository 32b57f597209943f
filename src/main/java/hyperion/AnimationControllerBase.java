package hyperion;

/**
 * A transition between two states of an animated state-list drawable (AppCompat's
 * AnimatedStateListDrawableCompat.Transition, package-private there): start and cancel it; one
 * that can be reversed says so and plays backwards on reverse.
 */
public abstract class AnimationControllerBase {
    public abstract void start();

    public abstract void cancel();

    public void reverse() {
    }

    public boolean isReversible() {
        return false;
    }
}
