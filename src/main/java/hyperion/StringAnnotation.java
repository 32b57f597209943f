/*
 * Wraps one string. equals compares it with a null-tolerant check, but hashCode calls
 * value.hashCode directly, so hashing requires a non-null value.
 */
package hyperion;

public final class StringAnnotation implements StringValue {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StringAnnotation) && ColorUtil.equalsNullable(this.value, ((StringAnnotation) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StringAnnotation(value=" + this.value + ")";
    }
}
