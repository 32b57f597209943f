package hyperion;

/**
 * A rounded rectangle: edges and the four corner radii, each packed as float x (high 32 bits) and
 * y (low 32 bits). first = top left, second = top right, fourth = bottom right, third = bottom
 * left.
 */
public final class RoundRectShape {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long firstRadius;
    public final long secondRadius;
    public final long thirdRadius;
    public final long fourthRadius;

    public RoundRectShape(float left, float top, float right, float bottom, long firstRadius, long secondRadius,
            long fourthRadius, long thirdRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.firstRadius = firstRadius;
        this.secondRadius = secondRadius;
        this.thirdRadius = thirdRadius;
        this.fourthRadius = fourthRadius;
    }

    public final float width() {
        return right - left;
    }

    public final float height() {
        return bottom - top;
    }

    /** The eight radii in the order android.graphics.Path.addRoundRect takes them. */
    final float[] radii() {
        long[] corners = {firstRadius, secondRadius, fourthRadius, thirdRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) (corners[i] & 0xffffffffL));
        }
        return radii;
    }
}
