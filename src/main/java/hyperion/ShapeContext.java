package hyperion;

/**
 * The layer a shape model's content is built for (Lottie's BaseLayer); the models only pass it to
 * their content, and no file of the tree calls anything on it.
 */
public interface ShapeContext {
}
