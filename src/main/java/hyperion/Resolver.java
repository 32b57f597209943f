package hyperion;

/**
 * Single-method contract that maps an input to an output.
 */
public interface Resolver<I, O> {
    O resolve(I input);
}
