package hyperion;

/**
 * An animated number of a shape model (Lottie's AnimatableFloatValue), as MotionSpecFactory keeps
 * its points, rotation, radii and roundness; the first commit reads nothing of it.
 */
public final class AnimationSpec {
}
