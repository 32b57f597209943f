package hyperion;

import kotlin.text.StringsKt;

/** Kotlin string helpers under the names the merged lambdas call them by. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The part after the first delimiter, or missing when there is none (substringAfter). */
    public static String afterPrefix(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
