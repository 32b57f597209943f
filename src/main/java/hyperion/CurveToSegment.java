/*
 * Immutable cubic curve segment holding two control points and an end point, with value equality
 * over all six coordinates.
 */
package hyperion;

public final class CurveToSegment extends LayoutModifierBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2,
            float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment other = (CurveToSegment) o;
        // Float.compare makes two NaN coordinates match, while 0.0f and -0.0f do not.
        if (Float.compare(x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(x2, other.x2) != 0) {
            return false;
        }
        if (Float.compare(y2, other.y2) != 0) {
            return false;
        }
        if (Float.compare(x3, other.x3) != 0) {
            return false;
        }
        return Float.compare(y3, other.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from x1's bits times 31 and passes the running value through each later
        // coordinate with multiplier 31; y3's bits are added last, with no further multiply.
        int hash = Float.floatToIntBits(x1) * 31;
        int hashY1 = MathUtils.hashFloatInt(y1, hash, 31);
        int hashX2 = MathUtils.hashFloatInt(x2, hashY1, 31);
        int hashY2 = MathUtils.hashFloatInt(y2, hashX2, 31);
        int hashX3 = MathUtils.hashFloatInt(x3, hashY2, 31);
        return Float.floatToIntBits(y3) + hashX3;
    }

    @Override
    public final String toString() {
        // Produces CurveTo(x1=..., y1=..., ..., y3=...), with the helper appending y3 and the
        // closing parenthesis.
        return MathUtils.appendFloatAndChar(new StringBuilder("CurveTo(x1=").append(x1)
                .append(", y1=").append(y1).append(", x2=").append(x2)
                .append(", y2=").append(y2).append(", x3=").append(x3).append(", y3="),
                y3, ')');
    }
}
