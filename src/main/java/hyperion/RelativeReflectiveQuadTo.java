/*
 * Holds an immutable dx, dy float pair with value-based equality, hashing and a readable toString.
 */
package hyperion;

public final class RelativeReflectiveQuadTo extends LayoutModifierBase
{
  public final float dx;
  
  public final float dy;
  
  public RelativeReflectiveQuadTo(float paramFloat1, float paramFloat2)
  {
    super(1);
    this.dx = paramFloat1;
    this.dy = paramFloat2;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof RelativeReflectiveQuadTo)) {
      return false;
    }
    RelativeReflectiveQuadTo localOther = (RelativeReflectiveQuadTo)paramObject;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
    // floatToIntBits values used by hashCode.
    if (Float.compare(this.dx, localOther.dx) != 0) {
      return false;
    }
    if (Float.compare(this.dy, localOther.dy) != 0) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // The hash is dx's bits times 31 plus dy's bits, so swapping dx and dy usually changes it.
    return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("RelativeReflectiveQuadTo(dx=");
    localStringBuilder.append(this.dx);
    localStringBuilder.append(", dy=");
    return StringBuilderHelper.appendAndBuild(localStringBuilder, this.dy, ')');
  }
}
