package hyperion;

/**
 * The animated outline of a shape path (Lottie's AnimatableShapeValue), which NamedShapePath keeps
 * as its spec; the first commit reads nothing of it.
 */
public final class AnimatableShape {
}
