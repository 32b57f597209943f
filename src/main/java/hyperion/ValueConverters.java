package hyperion;

/** Shared converter instances: DEFAULT turns a PackedFloatPair value into its FloatPair vector. */
public final class ValueConverters {
    public static final ValueConverter DEFAULT = new ValueConverter(8);

    private ValueConverters() {
    }
}
