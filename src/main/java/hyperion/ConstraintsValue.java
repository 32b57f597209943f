package hyperion;

/** Layout constraints packed in a long (Compose's Constraints), boxed to go into a pair. */
public final class ConstraintsValue {
    public final long packedValue;

    public ConstraintsValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
