package hyperion;

/**
 * The drawable an animation's content is drawn for (Lottie's LottieDrawable); the shape models only
 * pass it to their content, and no file of the tree calls anything on it.
 */
public interface AnimationHost extends ShapeTarget {
}
