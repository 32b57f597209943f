package hyperion;

/**
 * Time helpers of the frame-driven animations, and the compiler's outlined pieces of data-class
 * hashCode and toString.
 */
public final class MathUtils {
    // Inclusive: an infinite transition's animation is done at its duration.
    public static boolean isAtLeast(Curve animation, long time) {
        return time >= ((Item.Animation) animation).duration;
    }

    /** One step of a data-class hash: (value's hash + hash so far) * multiplier. */
    public static int hashFloatInt(float value, int hash, int multiplier) {
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }

    /** Appends the last value and the closing character and returns the text. */
    public static String appendFloatAndChar(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
