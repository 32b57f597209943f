/*
 * Holds four float components, each set once by the constructor and read directly as a final
 * field.
 */
package hyperion;

/** Four floats of an animation value (Compose's AnimationVector4D). */
public final class QuadValue {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public QuadValue(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
