package hyperion;

public final class UndefinedValue implements NumericValue {
    public static final UndefinedValue INSTANCE = new UndefinedValue();
    @Override
    public final long asLong() {
        int defaultValue = ColorEquality.defaultValue;
        return ColorEquality.unspecifiedValue;
    }
    @Override
    public final float asFloat() {
        // NaN makes every numeric comparison with an undefined value false.
        return Float.NaN;
    }
    @Override
    public final NumericUnit getUnit() {
        return null;
    }
    @Override
    public final NumericValue merge(NumericValue other) {
        return MiscUtils.merge(this, other);
    }
    @Override
    public final NumericValue resolve(Task defaultSupplier) {
        // Only the shared INSTANCE is replaced, and the supplier runs only in that case.
        return this == INSTANCE ? (NumericValue) defaultSupplier.run() : this;
    }
}
