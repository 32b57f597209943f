package hyperion;

/**
 * A rectangle in float coordinates (Compose's Rect): first left, second top, third right, fourth
 * bottom. EMPTY is the rectangle at the origin with no size.
 */
public final class BoundsSource {
    public static final BoundsSource EMPTY = new BoundsSource(0.0f, 0.0f, 0.0f, 0.0f);

    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public BoundsSource(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
