/*
 * Holds the four coordinates of a reflective curve segment as an immutable value, with equality,
 * hashing and a readable form all based on the same four floats.
 */
package hyperion;

public final class PathReflectiveCurveTo extends LayoutModifierBase {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;


    /**
     * Passes 2 to the base constructor and stores the coordinates unchanged; there are no range
     * checks, so NaN or infinite values are kept as given.
     */
    public PathReflectiveCurveTo(final float x1, final float y1, final float x2, final float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PathReflectiveCurveTo)) {
            return false;
        }

        final PathReflectiveCurveTo b = (PathReflectiveCurveTo) obj;

        // Float.compare is used instead of ==, so two NaN coordinates count as equal while 0.0f
        // and -0.0f do not; hashCode uses floatToIntBits and follows the same bit-level rule.
        if (Float.compare(this.x1, b.x1) != 0) {
            return false;
        }

        if (Float.compare(this.y1, b.y1) != 0) {
            return false;
        }

        if (Float.compare(this.x2, b.x2) != 0) {
            return false;
        }

        if (Float.compare(this.y2, b.y2) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result;

        result = Float.floatToIntBits(this.x1);

        result = 31 * result + Float.floatToIntBits(this.y1);

        result = 31 * result + Float.floatToIntBits(this.x2);

        return 31 * result + Float.floatToIntBits(this.y2);
    }

    @Override
    public String toString() {
        return "ReflectiveCurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ')';
    }


}
