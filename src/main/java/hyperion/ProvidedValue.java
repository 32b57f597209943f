package hyperion;

/** The value a Provider hands out; adds no members of its own. */
public interface ProvidedValue {
}
