/*
 * Wraps a float measurement with value-based ordering, equality and hashing, and prints it with a
 * .dp suffix, or as Dp.Unspecified when the value is NaN.
 */
package hyperion;

public final class Dp implements Comparable {
  public final float value;

  public Dp(float value) {
    this.value = value;
  }

  @Override
  public final int compareTo(Object o) {
    float other = ((Dp) o).value;
    return Float.compare(this.value, other);
  }

  public final boolean equals(Object other) {
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // floatToIntBits in hashCode.
    return (other instanceof Dp) && Float.compare(this.value, ((Dp) other).value) == 0;
  }

  public final int hashCode() {
    return Float.floatToIntBits(this.value);
  }

  public final String toString() {
    return toDpString(this.value);
  }

  public static final boolean dpEquals(float v1, float v2) {
    return Float.compare(v1, v2) == 0;
  }

  public static String toDpString(float value) {
    if (Float.isNaN(value)) {
      return "Dp.Unspecified";
    }
    return value + ".dp";
  }
}
