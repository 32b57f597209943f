/*
 * An immutable holder for an optional ValueFunction, compared by the identity of the function it
 * holds.
 */
package hyperion;

public final class ValueWrapper2 {
  public static final ValueWrapper2 DEFAULT;

  public final ValueFunction value;

  public ValueWrapper2(ValueFunction function, int n) {
    // Bit 0x10 in n drops the function; DEFAULT passes 63 (0x3F), which has that bit set, so it
    // holds null.
    if ((n & 0x10) != 0) {
      function = null;
    }
    value = function;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ValueWrapper2)) {
      return false;
    }
    ValueWrapper2 wrapper = (ValueWrapper2) o;
    // Reference comparison: wrappers around two distinct but equal functions are unequal.
    return value == wrapper.value;
  }

  @Override public final int hashCode() {
    ValueFunction value = this.value;
    // A null value hashes to 0; otherwise the hash is the function's hash times 31.
    return (value != null ? value.hashCode() : 0) * 31;
  }

  static {
    DEFAULT = new ValueWrapper2(null, 63);
  }
}
