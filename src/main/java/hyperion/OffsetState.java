package hyperion;

/**
 * An offset read each time it is needed (a Compose state of Offset): two floats packed, x in the
 * high 32 bits; both NaN when unspecified.
 */
public interface OffsetState {
    long getValue();
}
