package hyperion;

import android.text.TextUtils;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin standard library (StringsKt) and android's TextUtils. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String concat(Object first, Object second, Object third) {
        return first + "" + second + third;
    }

    /** Equality of two possibly null strings, case sensitive. */
    public static boolean equals(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    /**
     * The first index of the string at or after startIndex, or -1. The last argument is the mask of
     * Kotlin's default arguments; the search is always case sensitive.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, other, startIndex, false);
    }

    /** As above, for a character. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** The first count characters (the whole string when shorter). */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** Splits on any of the delimiters into at most limit parts. */
    public static List<String> splitLimited(CharSequence text, char[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** What follows the last delimiter, or missingValue when there is none. */
    public static String getExtension(char delimiter, String text, String missingValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingValue);
    }
}
