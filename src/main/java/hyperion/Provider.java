package hyperion;

/**
 * Supplies a ProvidedValue from its single method, get.
 */
public interface Provider {
    ProvidedValue get();
}
