/*
 * A fixed corner radius held in dp. toPixels converts it through the display options, and equality
 * compares sizes with Dp.dpEquals.
 */
package hyperion;

public final class CornerSize implements CornerRadius {

  public final float size;

  public CornerSize(float size) {
    this.size = size;
  }

  @Override
  public float toPixels(long radiusSize, DisplayOptions density) {
    return density.toPx(size);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CornerSize)) {
      return false;
    }
    CornerSize that = (CornerSize) o;
    if (!Dp.dpEquals(size, that.size)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Float.floatToIntBits(size);
  }

  @Override
  public String toString() {
    return "CornerSize(size = " + size + ".dp)";
  }
}
