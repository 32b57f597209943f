package hyperion;

/**
 * Supplies a long value for a given source and integer field.
 */
public interface ValueProvider {
    long getValue(ValueSource source, int field);
}
