package hyperion;

/** An argument of ContentComposable whose class no file of the tree shows; ApplyFunction only passes it on. */
public interface t9iKqrXwF9Em {
}
