package hyperion;

/** The outlined end of a data-class toString, under the name RelativeReflectiveQuadTo calls. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, float value, char end) {
        return MathUtils.appendFloatAndChar(builder, value, end);
    }
}
