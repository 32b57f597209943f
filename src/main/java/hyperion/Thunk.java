package hyperion;

/** A block of code that computes a value when run (a no-argument function). */
public interface Thunk {
    Object compute();
}
