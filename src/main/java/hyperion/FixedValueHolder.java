/*
 * Holds one value that compute returns unchanged, ignoring the map it is given. Equality and hash
 * follow the held value, null included, so two holders of equal values compare equal.
 */
package hyperion;

/** A composition local's fixed value (Compose runtime's StaticValueHolder). */
public final class FixedValueHolder implements ValueComputer {
    public final Object value;

    public FixedValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object compute(PersistentHashMap map) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedValueHolder && java.util.Objects.equals(value, ((FixedValueHolder) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
