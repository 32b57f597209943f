package hyperion;

/** The outlined end of a data-class toString, under the name RelativeHorizontalTo calls. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char end) {
        return MathUtils.appendFloatAndChar(builder, value, end);
    }
}
