package hyperion;

/** One frame of a composition stack, as CompositionStackException keeps them. */
public final class ComposableFrame {
}
