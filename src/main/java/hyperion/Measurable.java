package hyperion;

/** A weight of a layout child: whether it has one for a value, the weight, and whether a value is too small to count. */
public interface Measurable {
    boolean hasWeight(float value);

    float getWeight();

    boolean isNegligible(float value);
}
