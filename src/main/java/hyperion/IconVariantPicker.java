package hyperion;

import java.util.List;

/**
 * The status-bar icon variant (auto, light or dark icons). The class also holds the small static
 * helpers that compiled code shares: the when-branch index of a stored 1-based code, and the
 * string builders of generated toString methods.
 */
public enum IconVariantPicker {
    AUTO,
    LIGHT,
    DARK;

    /** The branch index of a 1-based stored code: 1 gives 0, 2 gives 1, and so on. */
    /** Moves from base towards the end by fraction of (to - from): base + fraction * (to - from). */
    public static float interpolate(float to, float from, float fraction, float base) {
        return base + fraction * (to - from);
    }

    public static int pick(int code) {
        return code - 1;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder startBuilder(String prefix, String value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static String buildString(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendValue(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The element fromEnd places from the end of the list (1 = the last). */
    public static Object elementAt(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }
}
