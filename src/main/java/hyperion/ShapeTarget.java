package hyperion;

/**
 * The drawable an animation's content is drawn for (Lottie's LottieDrawable), as
 * MotionSpecFactory.create names it; AnimationHost is the same drawable.
 */
public interface ShapeTarget {
}
