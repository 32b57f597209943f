package hyperion;

/** Time helpers of the frame-driven animations. */
public final class MathUtils {
    // Inclusive: an infinite transition's animation is done at its duration.
    public static boolean isAtLeast(Curve animation, long time) {
        return time >= ((Item.Animation) animation).duration;
    }
}
