package hyperion;

/** Two floats of an animation value (Compose's AnimationVector2D). */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
